/*
 * A plain row holder that adds nothing to RecyclerView's ViewHolder.
 */
package video

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

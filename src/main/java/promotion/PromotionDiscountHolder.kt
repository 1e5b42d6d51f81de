/*
 * A view holder with no fields of its own; it only wraps the item view it is given.
 */
package promotion

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PromotionDiscountHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

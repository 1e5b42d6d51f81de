/*
 * A row holder whose context is always read from its item view.
 */
package storecard

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StoreCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context get() = itemView.context
}

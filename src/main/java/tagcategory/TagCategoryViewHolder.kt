/*
 * A row holder carrying a click listener, null until set, that gets id, name and position.
 */
package tagcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TagCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(id: Int, name: String?, position: Int)
    }
}

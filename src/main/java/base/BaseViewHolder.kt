/*
 * Base for list rows: each subclass implements bindData to fill its views from untyped data and a
 * position.
 */
package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that fills its views from one item of the adapter's data. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(data: Any?, position: Int)
}

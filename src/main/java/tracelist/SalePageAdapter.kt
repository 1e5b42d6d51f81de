/*
 * Binds favourite sale pages from items to rows. Row taps and the remove button go to the Callback
 * with the row's current position, and swipes reach it through SwipeCallback. DiffCallback
 * compares two lists for DiffUtil.
 */
package tracelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.trace.R
import imageloader.ImageLoader
import salepage.SalePageItem

/**
 * The favourites list: one row per sale page, which opens it; its remove button and a swipe take it
 * out through the [callback].
 */
class SalePageAdapter(val callback: Callback) : RecyclerView.Adapter<SalePageAdapter.Holder>() {
    /**
     * The adapter reads this list directly, so whoever changes it must also notify the adapter.
     */
    val items = ArrayList<SalePageItem>()

    interface Callback {
        fun openProductPage(item: SalePageItem?, position: Int)
        fun showProgress()
        fun hideProgress()
        fun onSwipe(viewHolder: RecyclerView.ViewHolder?, direction: Int)
        fun onSwipeCleared()
        fun onRemove(item: SalePageItem, position: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks the id, so a missing view fails when the
         * holder is made.
         */
        val image: ImageView = ViewCompat.requireViewById(view, R.id.trace_salepage_item_image)
        val title: TextView = ViewCompat.requireViewById(view, R.id.trace_salepage_item_title)
        val price: TextView = ViewCompat.requireViewById(view, R.id.trace_salepage_item_price)
        val remove: Button = ViewCompat.requireViewById(view, R.id.trace_salepage_item_remove)
    }

    /** Tells the rows of [oldList] and [newList] apart by sale page. */
    inner class DiffCallback(private val newList: List<SalePageItem>, private val oldList: List<SalePageItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * The same sale page id means the same row, even if its other fields changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].salePageId == newList[newItemPosition].salePageId
        /**
         * Data class equality: any changed field makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.trace_salepage_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.price.text = item.price
        ImageLoader.getInstance(holder.itemView.context).load(item.imageUrl, holder.image)
        // bindingAdapterPosition is read at click time, so it follows moves since binding; it is
        // NO_POSITION, -1, once the row is gone.
        holder.itemView.setOnClickListener { callback.openProductPage(item, holder.bindingAdapterPosition) }
        holder.remove.setOnClickListener { callback.onRemove(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}

/*
 * Shows a mixed list of header and gift rows, choosing each row's layout from its item's type and
 * filling its views by id. The layout resource id doubles as the view type, so onCreateViewHolder
 * inflates it directly. Callers fill items and notify the adapter themselves, since nothing here
 * does.
 */
package giftadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import core.R
import giftitem.RewardGiftHeader
import giftitem.RewardGiftItem
import imageloader.ImageLoader

/**
 * The rows of a reward activity's detail: RewardGiftHeader and RewardGiftItem entries of [items].
 */
class GiftListAdapter : RecyclerView.Adapter<GiftListAdapter.Holder>() {
    /**
     * Holds RewardGiftHeader and RewardGiftItem objects; anything else gets the item layout and is
     * left unbound.
     */
    val items = ArrayList<Any>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Whatever is not a header gets the item layout, so each layout must carry the ids bound in
     * its branch below.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is RewardGiftHeader) R.layout.reward_gift_detail_header else R.layout.reward_gift_detail_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is RewardGiftHeader -> {
                view.text(R.id.reward_gift_header_title, item.title)
                view.text(R.id.reward_gift_header_description, item.description)
                view.text(R.id.reward_gift_header_take_date, item.takeDate)
                view.text(R.id.reward_gift_header_exchange_date, item.exchangeDate)
                view.text(R.id.reward_gift_header_note, item.note)
                // Each store becomes one line of name and address; a null list shows empty text.
                view.text(R.id.reward_gift_header_branches, item.branchList.orEmpty().joinToString("\n") { "${it.name} ${it.address}" })
                ViewCompat.requireViewById<Button>(view, R.id.reward_gift_header_exchange).setOnClickListener(item.onExchangeClick)
            }
            is RewardGiftItem -> {
                view.text(R.id.reward_gift_item_name, item.giftName)
                // The points are formatted into a string resource with the view's context.
                view.text(R.id.reward_gift_item_point, view.context.getString(R.string.reward_point_gift_point, item.point))
                ImageLoader.getInstance(view.context).load("https:" + item.imageUrl, ViewCompat.requireViewById<ImageView>(view, R.id.reward_gift_item_image))
                val exchange = ViewCompat.requireViewById<Button>(view, R.id.reward_gift_item_exchange)
                // The listener is set even on a disabled button, but Android delivers no clicks to
                // a disabled view.
                exchange.isEnabled = item.enabled
                exchange.setOnClickListener(item.onExchangeClick)
            }
        }
    }

    override fun getItemCount() = items.size

    private fun View.text(id: Int, text: String?) {
        // requireViewById throws when the id is missing from the row, so a wrong layout fails at
        // bind time.
        ViewCompat.requireViewById<TextView>(this, id).text = text
    }
}

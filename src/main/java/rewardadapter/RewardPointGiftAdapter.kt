/*
 * Shows one header row and then the gifts, so each gift sits one position after its index:
 * onBindViewHolder subtracts 1 and getItemCount adds 1. The view type doubles as the layout id,
 * which onCreateViewHolder inflates directly, so no mapping from type to layout is needed.
 */
package rewardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.reward.RewardPointGiftList
import core.R

/**
 * The member's points on the first row, then one row per gift with the points it costs; a click on
 * a gift hands it to the listener.
 */
class RewardPointGiftAdapter(
    private val gifts: List<RewardPointGiftList>,
    var memberPoint: Int,
    private val listener: OnGiftClickListener
) : RecyclerView.Adapter<RewardPointGiftAdapter.Holder>() {

    interface OnGiftClickListener {
        fun onGiftClick(gift: RewardPointGiftList?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) =
        if (position == 0) R.layout.reward_point_gift_header else R.layout.reward_point_gift_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        if (position == 0) {
            (view as TextView).text = view.context.getString(R.string.reward_point_member_point, memberPoint)
            return
        }
        // Position 3 shows gifts[2]; an empty gift list still shows the header row.
        val gift = gifts[position - 1]
        ViewCompat.requireViewById<TextView>(view, R.id.reward_point_gift_item_name).text = gift.name
        ViewCompat.requireViewById<TextView>(view, R.id.reward_point_gift_item_point).text =
            view.context.getString(R.string.reward_point_gift_point, gift.point)
        // The listener is set again on every bind, so a recycled row reports the gift it now
        // shows.
        view.setOnClickListener { listener.onGiftClick(gift) }
    }

    /**
     * Changing memberPoint changes what position 0 would show, but only a rebind of that row
     * displays it.
     */
    override fun getItemCount() = gifts.size + 1
}

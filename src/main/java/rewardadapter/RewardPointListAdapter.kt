/*
 * Binds each reward point activity to one inflated row showing its name. The row count is the list
 * size, with no header.
 */
package rewardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.reward.RewardPointList
import core.R

/**
 * One row per reward point activity, showing its name; a click hands the activity to the listener.
 */
class RewardPointListAdapter(
    private val pointLists: List<RewardPointList>,
    private val listener: OnRewardPointClickListener
) : RecyclerView.Adapter<RewardPointListAdapter.Holder>() {

    interface OnRewardPointClickListener {
        fun onRewardPointClick(pointlist: RewardPointList)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is made, so binds skip the search; requireViewById throws
         * if the layout lacks the id.
         */
        val name: TextView = ViewCompat.requireViewById(view, R.id.reward_point_list_item_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.reward_point_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pointList = pointLists[position]
        holder.name.text = pointList.name
        // Set on every bind so a recycled row hands over the activity it now shows, not the one it
        // was made for.
        holder.itemView.setOnClickListener { listener.onRewardPointClick(pointList) }
    }

    /**
     * The list is read as given, so later changes to it show only after the adapter is notified.
     */
    override fun getItemCount() = pointLists.size
}

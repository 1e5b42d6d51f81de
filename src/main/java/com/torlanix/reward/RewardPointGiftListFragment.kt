/*
 * Shows a list of reward-point gifts handed in through the fragment arguments, keeps the member's
 * point balance in that list current, and records analytics. onCreateView binds the layout, and
 * onViewCreated reads the title, gift list, starting points and activity id and builds the
 * adapter. Each onResume fetches the member's points off the main thread and pushes them into the
 * adapter. Tapping a gift opens its detail screen. Whether the title equals the "choose all gifts"
 * title string picks which analytics names are sent.
 */
package com.torlanix.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import core.AppContext
import core.R
import app.api.GetMemberRewardPointSuspend
import app.databinding.RelativeRecyclerPairBinding
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.RewardPointGiftList
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rewardadapter.RewardPointGiftAdapter
import app.api.ApiCodes
import giftroute.GiftRouteHelper
import analytics.Analytics

class RewardPointGiftListFragment : ActionBarFragment(), RewardPointGiftAdapter.OnGiftClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy; onViewCreated relies on it being non-null.
     */
    private var binding: RelativeRecyclerPairBinding? = null

    /**
     * Stays null when there are no arguments, so the point refresh in onResume then updates
     * nothing.
     */
    private var adapter: RewardPointGiftAdapter? = null

    /**
     * Compared with the "choose all gifts" title string in onResume, onStart and onGiftClick to
     * choose between two analytics names.
     */
    private var title: String? = null

    /**
     * Stays 0 until read from the arguments; sent with the points request, page views and gift
     * detail navigation.
     */
    private var activityId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.reward_giftlayout_recycleview_layout, container, false)
        val recyclerViewId = R.id.reward_recyclerview
        // Binds by hand: a missing RecyclerView throws with the resource name of the absent id.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, recyclerViewId)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(recyclerViewId))
        // The layout root must be a RelativeLayout, or this cast throws.
        binding = RelativeRecyclerPairBinding(view as RelativeLayout, recyclerView)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)

        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fetched again whenever the screen returns to the
        // front.
        lifecycleScope.launch {
            try {
                // The request runs on the IO dispatcher; the adapter is updated back on the main
                // thread.
                val points = withContext(Dispatchers.IO) {
                    GetMemberRewardPointSuspend(activityId)
                }
                // Only the API0001 code updates the balance; any other code leaves the shown
                // points unchanged.
                if (ApiCodes.from(points.returnCode) == ApiCodes.API0001) {
                    adapter?.memberPoint = points.datum.memberRewardPoint
                    adapter?.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        }

        if (getString(R.string.reward_all_choose_gift_title_text) == title) {
            Analytics.getTracker().trackPageView(getString(R.string.fa_location_point_gift_list), title, activityId.toString(), false)
        } else {
            Analytics.getTracker().trackPageView(getString(R.string.fa_location_point_gift), title, activityId.toString(), false)
        }
    }

    override fun onStart() {
        super.onStart()

        if (getString(R.string.reward_all_choose_gift_title_text) == title) {
            trackScreenName(getString(R.string.ga_screen_name_reward_all_choose_gift))
        } else {
            trackScreenName(getString(R.string.ga_screen_name_single_point_reward_free_gift))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parameters = arguments
        if (parameters != null) {
            val gifts: ArrayList<RewardPointGiftList>
            // A missing title leaves title null, so the analytics checks take the single-gift
            // branch.
            title = parameters.getString("reward.point.gift.list.title")
            // A missing list becomes an empty list, giving an empty adapter.
            gifts = parameters.getParcelableArrayList("reward.point.gift.list.data") ?: arrayListOf()
            // getInt yields 0 when the key is missing.
            val myPoint = parameters.getInt("reward.point.gift.list.mypoint")
            activityId = parameters.getInt("reward.point.activity.id")

            if (title != null) {
                // The title is set only while the fragment is attached.
                if (this.isAdded) {
                    TitleHelper.setTitle(title!!, TitleHelper.getTitleScreenName())
                }
            }

            // The fragment itself is the click listener, so taps arrive in onGiftClick.
            adapter = RewardPointGiftAdapter(gifts, myPoint, this)
            binding!!.recyclerView.adapter = adapter
        }
    }

    override fun onGiftClick(gift: RewardPointGiftList?) {
        // Same title check as elsewhere, but the string is read through the app context.
        if (title == AppContext.get().getString(R.string.reward_all_choose_gift_title_text)) {
            Analytics.getTracker().trackEvent(getString(R.string.ga_category_reward_point), getString(R.string.ga_action_btn_press),
                    getString(R.string.ga_label_select_exchange_reward_free_gift))
        } else {
            Analytics.getTracker().trackEvent(getString(R.string.ga_category_reward_point), getString(R.string.ga_action_btn_press),
                    getString(R.string.ga_label_single_exchange_reward_free_gift))
        }

        // A null gift still records the click event but opens nothing.
        gift?.let {
            GiftRouteHelper.openGiftDetail(this.activity,
                    it.id,
                    it.name,
                    it.imageUrl,
                    it.barCode,
                    it.barCodeTypeDef,
                    activityId
            )
        }
    }

}

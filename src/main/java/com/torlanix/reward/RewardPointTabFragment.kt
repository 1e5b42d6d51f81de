/*
 * Hosts a single child, RewardGiftDetailFragment, in a FrameLayout and feeds it data loaded in the
 * view's coroutine scope. On a fresh start it adds the child; a restore brings the child back
 * instead. It then fetches the whole reward list and the member's points for the argument's
 * activity id, one after the other on the IO dispatcher. Finally it sets the title from the
 * activity it found and passes both results to every child that is an OnDetailListener.
 */
package com.torlanix.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.api.ApiCodes
import app.api.GetMemberRewardPointSuspend
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.reward.giftdetail.RewardGiftDetailFragment
import core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import rewardapi.GetRewardPointListSuspend

/**
 * A reward activity's page: loads the activity (by the id of its arguments) and the member's points
 * in it, and hands both to its tab, the gift detail.
 */
class RewardPointTabFragment : ActionBarFragment() {

    interface OnDetailListener {
        fun showRewardDetail(memberRewardPoint: MemberRewardPointDatum?, rewardDetailResult: RewardPointDetailDatum?)
    }

    /** The member's points in the activity, once loaded. */
    var memberRewardPoint: MemberRewardPointDatum? = null
        /**
         * Set only when the points call returns API0001; otherwise it stays null, and the exchange
         * click then reads 0 points.
         */
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.reward_point_tab_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // commitNow puts the child into childFragmentManager.fragments at once, before the
            // load below looks for listeners there.
            childFragmentManager.beginTransaction().replace(R.id.reward_point_tab_container, RewardGiftDetailFragment()).commitNow()
        }
        val activityId = RewardPointTabFragmentArgs.fromBundle(requireArguments()).activityId
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // detail is null when the id is not in the list; then no title is set and the
                // children receive null.
                val detail = withContext(Dispatchers.IO) { GetRewardPointListSuspend() }.firstOrNull { it.id == activityId }
                val points = withContext(Dispatchers.IO) { GetMemberRewardPointSuspend(activityId) }
                if (ApiCodes.from(points.returnCode) == ApiCodes.API0001) {
                    memberRewardPoint = points.datum
                }
                detail?.let { setActionBarTitle(it.name) }
                childFragmentManager.fragments.filterIsInstance<OnDetailListener>().forEach {
                    it.showRewardDetail(memberRewardPoint, detail)
                }
            } catch (e: Throwable) {
                // A failure in either call ends the block, so neither the title nor the children
                // are updated.
                ErrorLogger.log(e)
            }
        }
    }
}

/*
 * Loads the list of reward-point promotions, shows them in a RecyclerView or an empty view, and
 * opens a promotion when tapped. onCreateView binds the recycler and empty views. onViewCreated
 * sets the title, attaches an adapter to the shared pointLists instance and starts the load on the
 * IO dispatcher. Results are added to that same list before the adapter is notified. A tap builds
 * a route to RewardPointTabFragment with the promotion id.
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
import routes.AppRouter
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.RewardPointList
import com.torlanix.views.TorlanixEmptyView
import core.R
import app.databinding.RelativeRecyclerEmptyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.router.ContentRouteHelper
import rewardadapter.RewardPointListAdapter
import rewardapi.GetRewardPointListSuspend
import analytics.Analytics

class RewardPointListFragment : ActionBarFragment(), RewardPointListAdapter.OnRewardPointClickListener {

    /**
     * Created in onCreateView and cleared in onDestroyView, so it is only valid while the view
     * exists.
     */
    private var binding: RelativeRecyclerEmptyBinding? = null

    /**
     * Assigned in onViewCreated before the load starts, so the coroutine's notify always has an
     * adapter.
     */
    private lateinit var adapter: RewardPointListAdapter

    private var pointLists = arrayListOf<RewardPointList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.reward_list_recycleview_layout, container, false)
        // id of the view being looked up, reported when it is missing
        var lookupId = R.id.reward_recyclerview
        // lookupId is updated before each lookup, so the exception names whichever view was
        // missing: the recycler first, then the empty view.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, lookupId)
        if (recyclerView != null) {
            lookupId = R.id.rewardpointlistfragment_emptyview
            val emptyView = ViewBindings.findChildViewById<TorlanixEmptyView>(view, lookupId)
            if (emptyView != null) {
                // The layout root must be a RelativeLayout, or this cast throws.
                binding = RelativeRecyclerEmptyBinding(view as RelativeLayout, recyclerView, emptyView)
                binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)

                return binding!!.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(lookupId))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // No activity id applies to this list, so null is passed in that slot.
        Analytics.getTracker().trackPageView(getString(R.string.fa_location_point_promotion_list), getString(R.string.memberzone_reward_point_title), null, false)
    }

    override fun onStart() {
        super.onStart()

        trackScreenName(getString(R.string.ga_screen_name_reward_point))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(R.string.memberzone_reward_point_title)

        // The adapter holds this same list instance, so adding to it and notifying refreshes the
        // rows without a new adapter. A recreated view starts it empty, as it loads the list again.
        pointLists.clear()
        adapter = RewardPointListAdapter(pointLists, this)
        binding!!.recyclerView.adapter = adapter
        lifecycleScope.launch {
            try {
                val rewardPointLists = withContext(Dispatchers.IO) {
                    GetRewardPointListSuspend()
                }
                // An empty result shows the empty view and leaves the list empty.
                if (rewardPointLists.isEmpty()) {
                    showEmptyView(this@RewardPointListFragment)
                } else {
                    pointLists.addAll(rewardPointLists)
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        }
    }

    companion object {
        private fun showEmptyView(fragment: RewardPointListFragment) {
            // Needs the view to still exist, since binding is null after onDestroyView.
            fragment.binding!!.emptyView.visibility = View.VISIBLE
        }
    }

    override fun onRewardPointClick(pointlist: RewardPointList) {
        // Navigates by route name, passing the promotion id and 0 as the tab arguments.
        ContentRouteHelper.buildContentRedirect(AppRouter.instance,
                "com.torlanix.base.router.args.RewardPointTabFragment",
                RewardPointTabFragmentArgs(pointlist.getId(), 0)
                        .toBundle())
                .navigate(activity, null)
    }

}

/*
 * Shows the member's favourite sale pages in a RecyclerView and lets each row be removed by swipe
 * or by a remove button. onStart shows the progress bar and launches loadFavorites on the view
 * lifecycle scope, which fetches the list on the IO dispatcher and refills the adapter. Removals
 * go through the companion's removeFromTrace: the row leaves the adapter at once, then the delete
 * request runs on IO behind a non-cancelable progress dialog. The binding, adapter and dialog are
 * created in onCreateView, so loading and removal depend on it having run.
 */
package com.torlanix.trace

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics

import app.api.DeleteTraceItemAction
import app.api.GetTraceSalePageListSuspend

import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.retrofit.bodyOrThrow

import databinding.TraceSalepageListBinding

import app.router.buildProductPage

import router.ProductSource

import salepage.SalePageItem

import tracelist.SalePageAdapter
import tracelist.SpacingDecoration
import tracelist.SwipeCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.ErrorLogger

import java.text.NumberFormat

@StabilityInferred(parameters = 0)
class TraceSalePageListFragment : ActionBarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that may finish after the view is
     * gone reads it through safe calls.
     */
    private var binding: TraceSalepageListBinding? = null
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var mAdapter: SalePageAdapter

    companion object {
        /**
         * Takes the fragment explicitly and reads its mAdapter, so onCreateView must have run, and
         * position must be a valid index into adapter.items.
         */
        @JvmStatic
        fun removeFromTrace(
            fragment: TraceSalePageListFragment,
            position: Int,
            action: String
        ) {
            val adapter = fragment.mAdapter

            // undo trace page here.
            val removeItem = adapter.items[position]
            // The copy is needed because afterList is the adapter's own list. For example,
            // removing position 1 from three rows leaves beforeList with three rows and afterList
            // with two, and the diff between them tells the adapter which row went.
            val beforeList = ArrayList(adapter.items)
            adapter.items.removeAt(position)
            val afterList = adapter.items

            val diffCallback = adapter.DiffCallback(afterList, beforeList)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(adapter)

            // state is fixed to STARTED, so only the launchWhenStarted branch runs. The request
            // waits while the view is below STARTED and is cancelled when the view lifecycle is
            // destroyed.
            val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
            val state = Lifecycle.State.STARTED
            when (state) {
                Lifecycle.State.RESUMED -> lifecycleScope.launchWhenResumed {
                    loadRemoveFromTrace(
                        item = removeItem,
                        fragment = fragment,
                        action = action
                    )
                }
                Lifecycle.State.STARTED -> lifecycleScope.launchWhenStarted {
                    loadRemoveFromTrace(
                        item = removeItem,
                        fragment = fragment,
                        action = action
                    )
                }
                else -> lifecycleScope.launchWhenCreated {
                    loadRemoveFromTrace(
                        item = removeItem,
                        fragment = fragment,
                        action = action
                    )
                }
            }
        }

        /**
         * Removes the favourite on the server, with the progress dialog shown while it runs; a
         * failure is logged and the row stays out of the list.
         */
        private suspend fun loadRemoveFromTrace(item: SalePageItem, fragment: TraceSalePageListFragment, action: String) {
            // The dialog is reached through the adapter's callback, which the fragment built
            // around its mProgressDialog.
            val callback = fragment.mAdapter.callback
            callback.showProgress()
            try {
                // The row is already gone from the list, so a failed delete is not rolled back.
                // Any exception here skips the analytics event.
                withContext(Dispatchers.IO) { DeleteTraceItemAction(item.traceId, item.itemId).execute().bodyOrThrow() }
                Analytics.getInstance().trackEvent(fragment.getString(R.string.fa_wish_list), action, item.salePageId.toString())
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            } finally {
                // In finally, so hideProgress is called whether the request succeeded, failed or
                // was cancelled.
                callback.hideProgress()
            }
        }
    }

    /**
     * Loads the member's favourites into the list, then hides the progress bar; a failure is logged
     * and leaves the list as it was.
     */
    private suspend fun loadFavorites() {
        try {
            val favorites = withContext(Dispatchers.IO) { GetTraceSalePageListSuspend() }
            mAdapter.items.clear()
            // Each price is formatted with the default locale's NumberFormat; for example, 1234
            // shows as "1,234" in a US English locale.
            favorites.mapTo(mAdapter.items) {
                SalePageItem(it.salePageId, it.title, NumberFormat.getInstance().format(it.price), it.imageUrl, it.traceId, it.itemId)
            }
            mAdapter.notifyDataSetChanged()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
        // Reached after success or failure; the safe calls cover a view destroyed while the fetch
        // was running.
        binding?.traceSalepageProgressbar?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TraceSalepageListBinding.inflate(inflater, container, false)

        // Created once per view. showProgress and hideProgress check isShowing, so repeated calls
        // neither stack dialogs nor dismiss one that is not shown.
        mProgressDialog = ProgressDialog(activity)

        mAdapter = SalePageAdapter(
            object : SalePageAdapter.Callback {
                override fun openProductPage(item: SalePageItem?, position: Int) {
                    // Navigates with the row's salePageId, so item must not be null here.
                    ProductSource
                        .buildProductPage(item?.salePageId!!)
                        .navigate(activity, null)
                }

                override fun showProgress() {
                    if (!mProgressDialog.isShowing) {
                        mProgressDialog.setTitle(R.string.add_cart_data_processing)
                        mProgressDialog.setCancelable(false)
                        mProgressDialog.show()
                    }
                }

                override fun hideProgress() {
                    if (mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                }

                override fun onSwipe(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
                    viewHolder?.let {
                        // adapterPosition is the row's current place in the adapter, which can
                        // differ from where it was bound after earlier removals.
                        val swipePosition = it.adapterPosition

                        removeFromTrace(
                            fragment = this@TraceSalePageListFragment,
                            position = swipePosition,
                            action = getString(R.string.ga_data_action_favorite_remove_trace_swipe)
                        )
                    }
                }

                override fun onSwipeCleared() {
                    // Do nothing.
                }

                override fun onRemove(item: SalePageItem, position: Int) {
                    removeFromTrace(
                        fragment = this@TraceSalePageListFragment,
                        position = position,
                        action = getString(R.string.ga_data_action_favorite_remove_trace_remove_button)
                    )
                }
            }
        )

        binding!!.traceRecyclerview.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(activity)

            // Adds top padding of xsmall_space only, which separates the first row from the top
            // edge.
            it.setPadding(
                0,
                it.resources.getDimension(R.dimen.xsmall_space).toInt(),
                0,
                0
            )

            it.addItemDecoration(SpacingDecoration())

            ItemTouchHelper(
                SwipeCallback(mAdapter)
            ).attachToRecyclerView(binding!!.traceRecyclerview)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may live on,
        // for example in the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The action bar title is set only when the fragment is hosted inside
        // TraceListTabFragment; the screen view is tracked in every case.
        if (parentFragment != null && parentFragment is TraceListTabFragment) {
            setActionBarTitle(R.string.actionbar_title_favgood)
        }

        Analytics.getInstance().trackScreenView(getString(R.string.fa_wish_list), null, null, false)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the fragment becomes visible, so the bar is shown and the list
        // reloaded on every return to the screen.
        binding!!.traceSalepageProgressbar.visibility = View.VISIBLE

        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Fixed to STARTED as in removeFromTrace, so loadFavorites is launched with
        // launchWhenStarted.
        val state = Lifecycle.State.STARTED
        when (state) {
            Lifecycle.State.RESUMED -> lifecycleScope.launchWhenResumed {
                loadFavorites()
            }
            Lifecycle.State.STARTED -> lifecycleScope.launchWhenStarted {
                loadFavorites()
            }
            else -> lifecycleScope.launchWhenCreated {
                loadFavorites()
            }
        }

        sendGaScreenName(getString(R.string.ga_screen_name_my_fav))
    }
}

/*
 * Shows the details of one reward activity as a scrolling list. The containing tab delivers data
 * through showRewardDetail. That method formats the activity's collection and exchange date
 * ranges, builds one header row followed by one row per gift, and swaps these rows into a single
 * adapter. The adapter is created with the fragment and attached to the recycler each time the
 * view is inflated, so rows loaded earlier reappear when the view is rebuilt.
 */
package com.torlanix.reward.giftdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.reward.RewardPointTabFragment

import app.data.mapper.StringResources
import app.databinding.RelativeRecyclerBinding

import giftadapter.GiftListAdapter
import giftitem.RewardGiftHeader
import giftitem.RewardGiftItem
import util.FormatUtils
import dateformat.DatePatterns

import java.util.Date

@StabilityInferred(parameters = 0)
class RewardGiftDetailFragment : ActionBarFragment(), RewardPointTabFragment.OnDetailListener {
    private val adapter = GiftListAdapter()

    /**
     * When rewardDetailResult is null, the list keeps its current rows and is only redrawn. The
     * member data is read only to decide which gifts can be exchanged.
     */
    override fun showRewardDetail(
        memberRewardPoint: MemberRewardPointDatum?,
        rewardDetailResult: RewardPointDetailDatum?
    ) {
        rewardDetailResult?.let { result ->
            val startDateText = FormatUtils.format(Date(result.startDate.timeLong), DatePatterns.get())
            val endDateText = FormatUtils.format(Date(result.endDate.timeLong), DatePatterns.get())
            val exchangeStartDateText = FormatUtils.format(Date(result.exchangeStartDate.timeLong), DatePatterns.get())
            val exchangeEndDateText = FormatUtils.format(Date(result.exchangeEndDate.timeLong), DatePatterns.get())
            val dateTexts = DateTexts(
                takeDate = "$startDateText~$endDateText",
                exchangeDate = "$exchangeStartDateText~$exchangeEndDateText"
            )

            // A missing gift list yields a list holding only the header row.
            val dataList = result.rewardPointGiftLists.orEmpty()
            val items = buildList {
                add(
                    RewardGiftHeader(
                        title = result.name,
                        description = result.description,
                        takeDate = dateTexts.takeDate,
                        exchangeDate = dateTexts.exchangeDate,
                        note = result.note,
                        branchList = result.rewardPointStoreLists,
                        onExchangeClick = RewardGiftExchangeClickListener(this@RewardGiftDetailFragment, result, dateTexts)
                    )
                )

                dataList.forEach { item ->
                    add(
                        RewardGiftItem(
                            giftName = item.name,
                            imageUrl = item.imageUrl,
                            point = item.point,
                            enabled = (memberRewardPoint?.memberRewardPoint ?: 0) >= item.point,
                            onExchangeClick = RewardGiftExchangeClickListener(this@RewardGiftDetailFragment, item, result),
                            barcodeValue = item.barCode,
                            barcodeTypeDef = item.barCodeTypeDef
                        )
                    )
                }
            }

            // Rows are replaced wholesale and the whole list is redrawn, since no per-item change
            // is computed.
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Carries the two formatted ranges to both the header row and its exchange listener.
     */
    class DateTexts(
        val takeDate: String,
        val exchangeDate: String
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RelativeRecyclerBinding.inflate(inflater, container, false)
        binding.rewardDetailRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.rewardDetailRecyclerview.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(StringResources.ga_screen_name_reward_gift_detail))
    }
}

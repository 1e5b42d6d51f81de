/*
 * A null gift marks the header form. The two public constructors choose the form, and both store
 * the fragment and the activity detail.
 */
package com.torlanix.reward.giftdetail

import android.view.View
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.reward.RewardPointTabFragment
import core.R
import giftroute.GiftRouteHelper

/**
 * The exchange clicks of a reward activity's detail: the header's opens the
 * list of all the activity's gifts with the member's points; a gift row's opens that gift's
 * exchange page.
 */
class RewardGiftExchangeClickListener private constructor(
    private val gift: RewardPointGiftList?,
    private val fragment: RewardGiftDetailFragment,
    private val detail: RewardPointDetailDatum
) : View.OnClickListener {

    constructor(fragment: RewardGiftDetailFragment, detail: RewardPointDetailDatum, dateTexts: RewardGiftDetailFragment.DateTexts) :
        this(null, fragment, detail)

    constructor(fragment: RewardGiftDetailFragment, gift: RewardPointGiftList, detail: RewardPointDetailDatum) :
        this(gift, fragment, detail)

    override fun onClick(view: View?) {
        val activity = fragment.activity
        if (gift == null) {
            // The points come from the parent RewardPointTabFragment; they are 0 when the parent
            // is another type or the points never loaded.
            val memberPoint = (fragment.parentFragment as? RewardPointTabFragment)?.memberRewardPoint?.memberRewardPoint ?: 0
            // Opens the list with all of the activity's gifts (an empty list if it has none) and
            // the activity id.
            GiftRouteHelper.openGiftList(
                activity,
                fragment.getString(R.string.reward_all_choose_gift_title_text),
                detail.rewardPointGiftLists.orEmpty(),
                memberPoint,
                detail.id
            )
        } else {
            // Passes the gift's own fields, not just its id, along with the activity id.
            GiftRouteHelper.openGiftDetail(activity, gift.id, gift.name, gift.imageUrl, gift.barCode, gift.barCodeTypeDef, detail.id)
        }
    }
}

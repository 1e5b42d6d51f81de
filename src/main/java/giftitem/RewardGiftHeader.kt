package giftitem

import android.view.View
import com.torlanix.data.model.reward.RewardPointStoreList

/**
 * The first row of a reward activity's detail: its texts, date ranges and stores.
 */
class RewardGiftHeader(
    val title: String?,
    val description: String?,
    val takeDate: String,
    val exchangeDate: String,
    val note: String?,
    val branchList: List<RewardPointStoreList>?,
    val onExchangeClick: View.OnClickListener
)

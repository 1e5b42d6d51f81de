package giftitem

import android.view.View

/**
 * A gift row of a reward activity's detail; it can be exchanged when enabled.
 */
class RewardGiftItem(
    val giftName: String?,
    val imageUrl: String?,
    val point: Int,
    val enabled: Boolean,
    val onExchangeClick: View.OnClickListener,
    val barcodeValue: String?,
    val barcodeTypeDef: String?
)

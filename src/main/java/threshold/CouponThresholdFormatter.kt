/*
 * Picks a threshold string resource from the coupon's flags and fills in a piece count or a
 * formatted price; when neither is usable, the no-threshold text is used.
 */
package threshold

import android.content.Context
import com.torlanix.R
import java.text.DecimalFormat

/**
 * The line under a coupon's title that tells what the member must buy to use it.
 */
class CouponThresholdFormatter(private val context: Context) {

    fun getECouponThresholdText(hasMinPrice: Boolean, minPrice: Double?): String =
        if (hasMinPrice && minPrice != null) {
            context.getString(R.string.coupon_threshold_min_price, formatPrice(minPrice))
        } else {
            context.getString(R.string.coupon_threshold_none)
        }

    fun getGiftThresholdText(
        hasMinPrice: Boolean,
        isApplicableForSomeProducts: Boolean,
        pieceThreshold: Int?,
        isPieceDiscount: Boolean,
        minPrice: Double?,
    ): String = when {
        // Piece discounts win over a minimum price; a piece discount without a count falls through
        // to the price case.
        isPieceDiscount && pieceThreshold != null -> context.getString(
            if (isApplicableForSomeProducts) R.string.coupon_threshold_some_products_pieces else R.string.coupon_threshold_pieces,
            pieceThreshold
        )
        hasMinPrice && minPrice != null -> context.getString(
            if (isApplicableForSomeProducts) R.string.coupon_threshold_some_products_min_price else R.string.coupon_threshold_min_price,
            formatPrice(minPrice)
        )
        else -> context.getString(R.string.coupon_threshold_none)
    }

    companion object {
        /**
         * Groups thousands and keeps up to two decimals: 1234.5 gives 1,234.5 and 1000.0 gives
         * 1,000, with the default locale's separators.
         */
        fun formatPrice(price: Double): String = DecimalFormat("#,##0.##").format(price)
    }
}

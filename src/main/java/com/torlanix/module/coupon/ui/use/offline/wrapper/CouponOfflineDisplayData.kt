package com.torlanix.module.coupon.ui.use.offline.wrapper

import android.content.Context
import com.torlanix.R
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.php.PhpCouponItem
import discount.DiscountTypeHelper
import threshold.CouponThresholdFormatter

/**
 * What the offline-use screen shows of one coupon.
 */
data class CouponOfflineDisplayData(
    val title: String?,
    val subTitle: String?,
    val thresholdText: String,
    val couponType: CouponType,
    val endDate: TorlanixDate? = null,
    val imgUrl: String? = null,
    val discountTypeDef: String? = null,
    val verificationType: VerificationType = VerificationType.None,
) {
    companion object {
        enum class CouponType { ECoupon, Gift, Coupon, Unknown }

        fun fromCouponItem(item: PhpCouponItem): CouponOfflineDisplayData = item.coupon.let {
            CouponOfflineDisplayData(
                it.title,
                it.description,
                "",
                CouponType.Coupon,
                endDate = it.end_time?.let { seconds -> TorlanixDate(seconds * 1000) },
                imgUrl = it.image_url,
                verificationType = VerificationType.fromTypeDef(it.verification_type)
            )
        }

        fun getECouponTitle(discountTypeDef: String?, discountPercent: Double?, discountPrice: Double?, context: Context): String =
            if (DiscountTypeHelper.isPercentDiscount(discountTypeDef)) {
                context.getString(R.string.coupon_offline_percent_title, CouponThresholdFormatter.formatPrice(discountPercent ?: 0.0))
            } else {
                context.getString(R.string.coupon_offline_price_title, CouponThresholdFormatter.formatPrice(discountPrice ?: 0.0))
            }
    }
}

/*
 * Builds what the offline-use screen shows of a coupon: fromCouponItem maps a store coupon answer
 * into it, and getECouponTitle picks a percent or a price title for an e-coupon from its discount
 * type.
 */
package com.torlanix.module.coupon.ui.use.offline.wrapper

import android.content.Context
import com.torlanix.R
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.php.PhpCouponItem
import discount.DiscountTypeHelper
import java.time.LocalDate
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
    /**
     * fromCouponItem leaves subTitle null and thresholdText empty, turns an endDate that doesn't
     * parse as an ISO date into null, and sets the end to the epoch day times 86,400,000, so epoch
     * day 10 gives 864,000,000; an unknown verification type gives None.
     */
    companion object {
        enum class CouponType { ECoupon, Gift, Coupon, Unknown }

        /** A store coupon: its title, and its end date (yyyy-MM-dd, the day's start in UTC). */
        fun fromCouponItem(item: PhpCouponItem): CouponOfflineDisplayData = CouponOfflineDisplayData(
            item.title,
            null,
            "",
            CouponType.Coupon,
            endDate = runCatching { LocalDate.parse(item.endDate) }.getOrNull()
                ?.let { TorlanixDate(it.toEpochDay() * 86_400_000) },
            imgUrl = item.coupon.image_url,
            verificationType = VerificationType.fromTypeDef(item.coupon.verification_type)
        )

        /**
         * When DiscountTypeHelper counts the type as a percent discount, discountPercent is
         * formatted into the percent title, else discountPrice into the price title; a null value
         * is formatted as 0.0.
         */
        fun getECouponTitle(discountTypeDef: String?, discountPercent: Double?, discountPrice: Double?, context: Context): String =
            if (DiscountTypeHelper.isPercentDiscount(discountTypeDef)) {
                context.getString(R.string.coupon_offline_percent_title, CouponThresholdFormatter.formatPrice(discountPercent ?: 0.0))
            } else {
                context.getString(R.string.coupon_offline_price_title, CouponThresholdFormatter.formatPrice(discountPrice ?: 0.0))
            }
    }
}

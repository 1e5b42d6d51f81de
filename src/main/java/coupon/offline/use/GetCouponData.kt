/*
 * Builds the offline coupon display data along one of two paths chosen by coupon type. A "Coupon"
 * loads one coupon item and accepts only the listed origin types. Any other type loads the
 * e-coupon detail and member status concurrently, then derives type, title, subtitle, threshold
 * text and end date from them. Errors reach the caller as GetCouponDetailException,
 * CouponVerifyException or whatever a fetch throws.
 */
package coupon.offline.use

import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.module.coupon.service.GetCouponDetailException
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData.Companion.CouponType
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import discount.DiscountTypeHelper
import java.util.Objects
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import textutil.HtmlTextUtils
import threshold.CouponThresholdFormatter

/**
 * The suppression silences the warning that an inline function without lambda parameters otherwise
 * draws.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CouponOfflineUseViewModel.getCouponData(): CouponOfflineDisplayData {
	// coroutineScope waits for both async fetches; if either fails, the other is cancelled and the
	// exception propagates to the caller.
	return coroutineScope {
		// The type match ignores case; any other type takes the ECoupon path below.
		return@coroutineScope if (couponInfo.couponType.equals("Coupon", true)) {
			// An empty coupon detail list arrives here as null and is reported as an EMPTY
			// failure.
			val couponItem = repo.getCouponItem(couponInfo.couponId)
				?: throw GetCouponDetailException(GetCouponDetailException.Reason.EMPTY)
			// Only these origin types can be shown offline; any other value throws rather than
			// rendering.
			when (HtmlTextUtils.normalize(couponItem.coupon.serial_number_origin_type)) {
				"torlanix", "shop", "familyfamiport", "familycoupon", "shopsinglecode" -> CouponOfflineDisplayData.fromCouponItem(couponItem)
				else -> throw CouponVerifyException(CouponVerifyException.Reason.COUPON_TYPE_UNKNOWN)
			}
		} else {
			// Both requests start before either is awaited, so they run concurrently.
			val couponInfoDeferred = async { fetchCouponInfo() }
			val statusDeferred = async { fetchCouponStatus() }
			// A null context throws here; the scope then cancels the fetches already started.
			val viewModelContext = Objects.requireNonNull(context, "CouponOfflineUseViewModelContext")

			// Awaiting the detail first does not delay the status fetch. A detail failure cancels
			// the status fetch through the scope.
			val couponDetailData = couponInfoDeferred.await()

			val ecouponStatusList = statusDeferred.await()

			// Price and percent discounts show as ECoupon, gifts as Gift; anything else is Unknown
			// and gets an empty threshold.
			val couponType = if (DiscountTypeHelper.isPriceDiscount(couponDetailData.discountTypeDef) ||
				DiscountTypeHelper.isPercentDiscount(couponDetailData.discountTypeDef)
			) {
				// For example, a percent discount becomes ECoupon and gets its title from
				// getECouponTitle with the percent, the price and the type def.
				CouponType.ECoupon
			} else if (DiscountTypeHelper.isGift(couponDetailData.discountTypeDef)) {
				CouponType.Gift
			} else {
				CouponType.Unknown
			}
			val couponTitle = if (couponType == CouponType.ECoupon) {
				CouponOfflineDisplayData.getECouponTitle(
					couponDetailData.discountTypeDef,
					couponDetailData.discountPercent,
					couponDetailData.discountPrice,
					viewModelContext
				)
			} else {
				couponDetailData.TicketDisplayText
			}
			// A new formatter is built in each branch. Gift passes more inputs than ECoupon: the
			// product-scope flag, the piece threshold and whether the coupon is a piece discount.
			val thresholdText = when (couponType) {
				CouponType.ECoupon -> CouponThresholdFormatter(viewModelContext).getECouponThresholdText(
					couponDetailData.HasECouponUsingMinPrice,
					couponDetailData.ECouponUsingMinPrice
				)
				CouponType.Gift -> CouponThresholdFormatter(viewModelContext).getGiftThresholdText(
					couponDetailData.HasECouponUsingMinPrice,
					couponDetailData.isApplicableForSomeProducts,
					couponDetailData.pieceThreshold,
					DiscountTypeHelper.isPieceDiscount(couponDetailData.discountTypeDef),
					couponDetailData.ECouponUsingMinPrice
				)
				else -> ""
			}
			// A relative duration ends at the member's own end date when one is given
			val endDate: TorlanixDate? = if (ecouponStatusList.UseDurationType == "Relative") {
				ecouponStatusList.UsingEndDateTime ?: couponDetailData.UsingEndDateTime
			} else {
				// The "Relative" check is case-sensitive, unlike the coupon type check. For
				// example, a status type of "relative" takes this branch and ignores the member's
				// end date.
				couponDetailData.UsingEndDateTime
			}
			// Non-ECoupon types already use TicketDisplayText as the title, so it is not repeated
			// here.
			val subTitle = if (couponType == CouponType.ECoupon) couponDetailData.TicketDisplayText else ""
			// The first four arguments are positional. verificationType comes from mapping the
			// detail's verification type def through VerificationType.fromTypeDef.
			CouponOfflineDisplayData(
				couponTitle,
				subTitle,
				thresholdText,
				couponType,
				endDate = endDate,
				imgUrl = couponDetailData.ImgUrl,
				discountTypeDef = couponDetailData.discountTypeDef,
				verificationType = VerificationType.fromTypeDef(couponDetailData.eCouponVerificationTypeDef)
			)
		}
	}
}

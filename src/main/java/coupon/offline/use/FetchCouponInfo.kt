/*
 * Suspends to load the coupon's detail from repo, keyed by couponInfo's couponId and shopId.
 */
package coupon.offline.use

import com.torlanix.data.model.ecoupon.ECouponDetail

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CouponOfflineUseViewModel.fetchCouponInfo(): ECouponDetail {
	return couponInfo.let {
		repo.getECouponDetail(
			couponId = it.couponId,
			shopId = it.shopId
		)
	}
}

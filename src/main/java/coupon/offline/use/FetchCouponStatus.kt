/*
 * Suspends to fetch the coupon's member status from repo, sending couponType as shopCodeId.
 */
package coupon.offline.use

import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CouponOfflineUseViewModel.fetchCouponStatus(): ECouponMemberECouponStatusList {
	// Without member status, the repo call is skipped and a default-constructed result is
	// returned.
	if (!couponInfo.hasMemberStatus()) {
		return ECouponMemberECouponStatusList()
	}
	return couponInfo.let {
		repo.getECouponStatus(
			couponId = it.couponId,
			shopId = it.shopId,
			shopCodeId = it.couponType
		)
	}
}

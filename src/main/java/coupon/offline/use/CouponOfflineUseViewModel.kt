/*
 * Holds the coupon, the repository and a Context, which getCouponData reads to build the screen's
 * data.
 */
package coupon.offline.use

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The offline-use screen's view model; getCouponData builds what the screen shows of [couponInfo].
 */
class CouponOfflineUseViewModel(
	val couponInfo: CouponInfo,
	val repo: CouponOfflineUseRepo,
	val context: Context,
) : ViewModel() {

	/**
	 * The coupon to show: [couponType] is "Coupon" for a coupon of the shop's coupon service, else
	 * an e-coupon type; [memberCouponId] is set when the member holds the coupon.
	 */
	data class CouponInfo(
		val couponId: Long,
		val shopId: Int,
		val couponType: String,
		val memberCouponId: Long? = null,
	) {
		/**
		 * True for any set id, zero included.
		 */
		fun hasMemberStatus() = memberCouponId != null
	}
}

/*
 * Loads the data the offline coupon screen needs: the e-coupon detail and member status from the
 * web API, and the coupon item from O2OApiClient.
 */
package coupon.offline.use

import app.api.O2OApiClient
import app.api.WebApiClient
import com.torlanix.data.model.ecoupon.ECouponDetail
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.retrofit.responseBody

class CouponOfflineUseRepo {

	/**
	 * The API call takes shopId before couponId, the reverse of this method's parameter order.
	 */
	suspend fun getECouponDetail(couponId: Long, shopId: Int): ECouponDetail =
		responseBody(WebApiClient.webApiService.getECouponDetail(shopId, couponId))

	suspend fun getECouponStatus(couponId: Long, shopId: Int, shopCodeId: String): ECouponMemberECouponStatusList =
		responseBody(WebApiClient.webApiService.getECouponStatus(shopId, couponId, shopCodeId))

	/**
	 * Only the first entry of data is kept, and an empty list yields null.
	 */
	suspend fun getCouponItem(couponId: Long): PhpCouponItem? =
		O2OApiClient.getShopCouponDetail(couponId).data.firstOrNull()
}

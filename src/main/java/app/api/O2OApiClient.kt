/*
 * Fetches and redeems shop coupons through one shared Api2Service, unwrapping each reply with
 * bodyOrThrow.
 */
package app.api

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.bodyOrThrow

object O2OApiClient {

    /**
     * Being lateinit, this must be set before either call, or Kotlin throws on access.
     */
    lateinit var api2Service: Api2Service

    suspend fun getShopCouponDetail(couponId: Long): PhpCouponList =
        api2Service.getShopCouponDetail(couponId).bodyOrThrow()

    /**
     * Null prices go to the service unchanged.
     */
    suspend fun verifyShopCoupon(couponId: Long, salesPrice: Double?, totalPrice: Double?): PhpCouponUseStatus =
        api2Service.useShopCoupon(couponId, salesPrice, totalPrice).bodyOrThrow()

}

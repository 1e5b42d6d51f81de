/*
 * Suspending Retrofit calls that return the raw Response, so callers check success themselves, for
 * example with bodyOrThrow.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponUseStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop's store (O2O) coupon API.
 */
interface Api2Service {
    @GET("api2/coupon/detail")
    suspend fun getShopCouponDetail(@Query("couponId") couponId: Long): Response<PhpCouponList>

    @POST("api2/coupon/use")
    suspend fun useShopCoupon(
        @Query("couponId") couponId: Long,
        @Query("salesPrice") salesPrice: Double?,
        @Query("totalPrice") totalPrice: Double?
    ): Response<PhpCouponUseStatus>
}

/*
 * Retrofit declarations, all GET, for promotion details, tabs and discount lists, and for pay and
 * shipping settings. Each call suspends and returns the raw Response, so callers check success
 * themselves or unwrap it with bodyOrThrow.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shop's cached (CDN) API: promotions and display settings.
 */
interface CdnServiceKt {
    /**
     * All three values are non-null, so each is always in the query string.
     */
    @GET("cdn/promotion/additionalinfo")
    suspend fun getPromotionAdditionalInfo(
        @Query("shopId") shopId: Int,
        @Query("promotionId") promotionId: Int,
        @Query("type") type: String
    ): Response<PromotionAdditionalInfoResponse>

    /**
     * The t value is a timestamp; a new one on each call gives every request a distinct URL.
     */
    @GET("cdn/promotion/engine")
    suspend fun getPromotionEngineDetail(
        @Query("shopId") shopId: Int,
        @Query("promotionId") promotionId: Int,
        @Query("maxCount") maxCount: Int,
        @Query("orderBy") orderBy: String?,
        @Query("t") timestamp: Long
    ): Response<PromotionEngineDetail>

    @GET("cdn/promotion/tabs")
    suspend fun getPromotionTabList(@Query("shopId") shopId: Int): Response<PromotionTabResponse>

    /**
     * A null type is left out of the URL.
     */
    @GET("cdn/shop/payshipping")
    suspend fun getShopPayShippingTypeDisplaySettingList(
        @Query("shopId") shopId: Int,
        @Query("type") type: String?
    ): Response<ShopPayShippingReturnCode>

    /**
     * Paged by startIndex and maxCount. orderBy, the price bounds, categoryId and source are
     * optional and are left out when null; the price bounds are sent as strings.
     */
    @GET("cdn/promotion/discount")
    suspend fun getShopPromotionDiscountList(
        @Query("shopId") shopId: Int,
        @Query("promotionId") promotionId: Int,
        @Query("orderBy") orderBy: String?,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("minPrice") minPrice: String?,
        @Query("maxPrice") maxPrice: String?,
        @Query("categoryId") categoryId: Int?,
        @Query("type") type: String,
        @Query("source") sourceCode: String?
    ): Response<PromotionDiscount>
}

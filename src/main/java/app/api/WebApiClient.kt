/*
 * Exposes suspend functions that each forward their arguments, in the same order, to one matching
 * call on one of two service objects and return what responseBody makes of that call's result.
 * Nothing is cached, retried or kept between calls; the only shared state is the two service
 * references.
 */
package app.api

import com.torlanix.data.model.invitecode.InviteHistoryResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeDetailResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeResponse
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.retrofit.responseBody
import source.DiscountSource

object WebApiClient {
    /**
     * Must be assigned before any invite, location, city-area or user-scope call, since reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var webApiService: WebApiServiceKt
    /**
     * Must likewise be assigned before any promotion detail, tab, discount, additional-info or
     * pay-shipping call; the two services are set independently, so one can be ready while the
     * other is not.
     */
    lateinit var webCdnService: CdnServiceKt

    /**
     * A null type is forwarded as null; no argument is checked or defaulted here.
     */
    suspend fun getInviteHistory(
        type: String?,
        shopId: Int,
        startIndex: Int,
        memberId: Long,
        promotionId: Long
    ): InviteHistoryResponse =
        responseBody(webApiService.getInviteHistory(type, shopId, startIndex, memberId, promotionId))

    suspend fun getInvitePromoCode(memberId: Long, promotionId: Long): InvitePromoCodeResponse =
        responseBody(webApiService.getInvitePromoCode(memberId, promotionId))

    suspend fun getInvitePromoCodeDetail(memberId: Long, promotionId: Long): InvitePromoCodeDetailResponse =
        responseBody(webApiService.getInvitePromoCodeDetail(memberId, promotionId))

    /**
     * Returns the same LocationListByCityRoot type as getOverseaLocationList and
     * getShopLocationListByArea, so callers can page all three with startIndex and maxCount alike.
     */
    suspend fun getLocationListByCity(shopId: Int, cityId: Int, startIndex: Int, maxCount: Int): LocationListByCityRoot =
        responseBody(webApiService.getLocationListByCity(shopId, cityId, startIndex, maxCount))

    suspend fun getOverseaLocationList(shopId: Int, startIndex: Int, maxCount: Int): LocationListByCityRoot =
        responseBody(webApiService.getOverseaLocationList(shopId, startIndex, maxCount))

    /**
     * The third argument is fixed to "list", as in getShopPromotionDiscountList, so callers cannot
     * pick another value.
     */
    suspend fun getPromotionAdditionalInfo(shopId: Int, promotionId: Int): PromotionAdditionalInfoResponse =
        responseBody(webCdnService.getPromotionAdditionalInfo(shopId, promotionId, "list"))

    suspend fun getPromotionEngineDetail(
        shopId: Int,
        promotionId: Int,
        maxCount: Int,
        orderBy: String?,
        timestamp: Long
    ): PromotionEngineDetail =
        responseBody(webCdnService.getPromotionEngineDetail(shopId, promotionId, maxCount, orderBy, timestamp))

    suspend fun getPromotionTabList(shopId: Int): PromotionTabResponse =
        responseBody(webCdnService.getPromotionTabList(shopId))

    /**
     * Forwards to the service's getCityAreaList, whose name differs from this function's.
     */
    suspend fun getShopCityAreaList(shopId: Int): CityAreaListRoot =
        responseBody(webApiService.getCityAreaList(shopId))

    /**
     * Forwards to getLocationList; null latitude or longitude is passed through unchanged.
     */
    suspend fun getShopLocationList(shopId: Int, latitude: Double?, longitude: Double?): LocationListRoot =
        responseBody(webApiService.getLocationList(shopId, latitude, longitude))

    suspend fun getShopLocationListByArea(shopId: Int, areaId: Int, startIndex: Int, maxCount: Int): LocationListByCityRoot =
        responseBody(webApiService.getLocationListByArea(shopId, areaId, startIndex, maxCount))

    /**
     * The only function here whose return type is nullable, so callers must handle a null result.
     */
    suspend fun getShopPayShippingTypeDisplaySettingList(shopId: Int, type: String?): ShopPayShippingReturnCode? =
        responseBody(webCdnService.getShopPayShippingTypeDisplaySettingList(shopId, type))

    /**
     * Prices travel as strings unchanged, "list" is inserted as the ninth argument, and a null
     * source sends null in place of sourceCode.
     */
    suspend fun getShopPromotionDiscountList(
        shopId: Int,
        promotionId: Int,
        orderBy: String?,
        startIndex: Int,
        maxCount: Int,
        minPrice: String?,
        maxPrice: String?,
        categoryId: Int?,
        source: DiscountSource?
    ): PromotionDiscount =
        responseBody(
            webCdnService.getShopPromotionDiscountList(
                shopId,
                promotionId,
                orderBy,
                startIndex,
                maxCount,
                minPrice,
                maxPrice,
                categoryId,
                "list",
                source?.sourceCode
            )
        )

    /**
     * Unlike the other promotion lookups, this one goes through webApiService.
     */
    suspend fun isMatchedUserScopes(shopId: Int, promotionId: Int): PromotionEngineIsMatchedUserScopesReturnCode =
        responseBody(webApiService.isMatchedUserScopes(shopId, promotionId))
}

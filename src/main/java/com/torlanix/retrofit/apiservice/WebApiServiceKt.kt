/*
 * Retrofit declarations for the shop's web API: content, favourites, member and reward data,
 * referees, orders, quick checkout, invites, store locations, promotions, startup settings,
 * e-coupons, product filters and the cart. Every method suspends and returns the raw Response, so
 * callers check success themselves, for example with bodyOrThrow. Most bodies come in a
 * ReturnCodeData wrapper. A null @Query argument is left out of the URL.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.PagedList
import com.torlanix.data.model.ReturnCodeData
import com.torlanix.data.model.content.ActivityDetail
import com.torlanix.data.model.content.Album
import com.torlanix.data.model.content.Article
import com.torlanix.data.model.content.Video
import com.torlanix.data.model.invitecode.InviteHistoryResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeDetailResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeResponse
import com.torlanix.data.model.member.CarrierCode
import com.torlanix.data.model.member.MemberInfoRoot
import com.torlanix.data.model.member.RefereeProfile
import com.torlanix.data.model.member.VipMemberHashInfo
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.px.QuickCheckoutOrderInfo
import com.torlanix.data.model.px.QuickCheckoutPaymentUrl
import com.torlanix.data.model.px.QuickCheckoutRequestBody
import com.torlanix.data.model.reward.MemberRewardPointRoot
import com.torlanix.data.model.reward.RewardPointList
import com.torlanix.data.model.salepage.Order
import com.torlanix.data.model.salepage.ProductFilterGroup
import com.torlanix.data.model.salepage.SalePageSummary
import com.torlanix.data.model.salepage.TraceSalePage
import com.torlanix.data.model.ecoupon.ECouponDetail
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList
import com.torlanix.data.model.startup.AppNotification
import com.torlanix.data.model.startup.MemberSettingData
import com.torlanix.data.model.startup.StartupConfig
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop's web API. The stand-in in stubs/server serves each path.
 */
interface WebApiServiceKt {
    /**
     * Looks up one activity by its id together with its type; both are always sent.
     */
    @GET("webapi/activity/detail")
    suspend fun getActivityDetail(
        @Query("activityId") activityId: Int,
        @Query("activityType") activityType: Int
    ): Response<ReturnCodeData<ActivityDetail>>

    /**
     * A single album by id, wrapped in ReturnCodeData like the other content lookups.
     */
    @GET("webapi/album/detail")
    suspend fun getAlbumDetail(@Query("albumId") albumId: Int): Response<ReturnCodeData<Album>>

    /**
     * Paged by page index and size, unlike the location lists below, which page by start index and
     * count.
     */
    @GET("webapi/album/list")
    suspend fun getAlbumList(
        @Query("shopId") shopId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ReturnCodeData<PagedList<Album>>>

    @GET("webapi/article/detail")
    suspend fun getArticleDetail(@Query("articleId") articleId: Int): Response<ReturnCodeData<Article>>

    /**
     * Same paging as getAlbumList, for the shop's articles.
     */
    @GET("webapi/article/list")
    suspend fun getArticleList(
        @Query("shopId") shopId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ReturnCodeData<PagedList<Article>>>

    @GET("webapi/video/detail")
    suspend fun getVideoDetail(@Query("videoId") videoId: Int): Response<ReturnCodeData<Video>>

    /**
     * Lists one category's videos rather than a shop's, with the same paging.
     */
    @GET("webapi/video/list")
    suspend fun getVideoList(
        @Query("categoryId") categoryId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ReturnCodeData<PagedList<Video>>>

    /** Adds the sale page to the member's favourites; the body is the favourite's trace id. */
    @POST("webapi/trace/insert")
    suspend fun getTraceSalePageInsertItem(
        @Query("salePageId") salePageId: String,
        @Query("itemId") itemId: String
    ): Response<String>

    /** Removes a favourite; the data is the number of favourites left. */
    @POST("webapi/trace/delete")
    suspend fun deleteTraceItem(
        @Query("traceId") traceId: Int,
        @Query("itemId") itemId: Int
    ): Response<ReturnCodeData<Int>>

    /**
     * Reads the carrier code saved for the shop; insertOrUpdateCarrierCode below writes one.
     */
    @GET("webapi/carrier/get")
    suspend fun getCarrierCode(@Query("shopId") shopId: Int): Response<ReturnCodeData<CarrierCode>>

    /**
     * A POST whose two values travel in the query string, not in a request body.
     */
    @POST("webapi/carrier/update")
    suspend fun insertOrUpdateCarrierCode(
        @Query("memberId") memberId: Int,
        @Query("carrierCode") carrierCode: String
    ): Response<ReturnCodeData<CarrierCode>>

    /**
     * Takes no parameters, so the request itself names no member.
     */
    @GET("webapi/member/info")
    suspend fun getMemberInfo(): Response<MemberInfoRoot>

    /**
     * Neither this call nor getTraceSalePageList takes a shop id or paging; each returns a whole
     * list.
     */
    @GET("webapi/rewardpoint/list")
    suspend fun getRewardPointList(): Response<ReturnCodeData<List<RewardPointList>>>

    @GET("webapi/trace/list")
    suspend fun getTraceSalePageList(): Response<ReturnCodeData<List<TraceSalePage>>>

    /**
     * Returns its own root type rather than a ReturnCodeData wrapper.
     */
    @GET("webapi/member/rewardpoint")
    suspend fun getMemberRewardPoint(@Query("shopId") shopId: Int): Response<MemberRewardPointRoot>

    /**
     * Keyed by member id alone, with no shop id.
     */
    @GET("webapi/member/viphash")
    suspend fun getVIPMemberHashInfo(@Query("memberId") memberId: Int): Response<ReturnCodeData<VipMemberHashInfo>>

    @GET("webapi/referee/profile")
    suspend fun getAppRefereeProfile(@Query("profileId") profileId: Int): Response<ReturnCodeData<RefereeProfile>>

    /**
     * The email goes in the query string, so it is part of the request URL.
     */
    @GET("webapi/referee/check")
    suspend fun getIsHasReferee(
        @Query("shopId") shopId: Int,
        @Query("email") email: String,
        @Query("isReferee") isReferee: Boolean
    ): Response<ReturnCodeData<Boolean>>

    /**
     * Looks up by shop and an account string rather than by a member id.
     */
    @GET("webapi/order/last")
    suspend fun getLastOrder(
        @Query("shopId") shopId: Int,
        @Query("account") account: String
    ): Response<ReturnCodeData<Order>>

    /**
     * Paged by page index alone; no page size is sent.
     */
    @GET("webapi/order/latestpurchased")
    suspend fun getLatestPurchasedList(
        @Query("shopId") shopId: Int,
        @Query("pageIndex") pageIndex: Int
    ): Response<ReturnCodeData<PagedList<SalePageSummary>>>

    /**
     * Same paging as getLatestPurchasedList, narrowed by a keyword that is always sent.
     */
    @GET("webapi/cart/matched")
    suspend fun getMatchedCartSalePageList(
        @Query("shopId") shopId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("keyword") keyword: String
    ): Response<ReturnCodeData<PagedList<SalePageSummary>>>

    /**
     * The only call here with a request body, which the Retrofit converter serialises.
     */
    @POST("webapi/quickcheckout/paymenturl")
    suspend fun requestQuickCheckoutPaymentUrl(
        @Body body: QuickCheckoutRequestBody
    ): Response<ReturnCodeData<QuickCheckoutPaymentUrl>>

    /**
     * serviceType is required; the promo code and its pool group id are optional and left out when
     * null.
     */
    @GET("webapi/quickcheckout/orderinfo")
    suspend fun getQuickCheckoutOrderInfo(
        @Query("shopId") shopId: Int,
        @Query("serviceType") serviceType: String,
        @Query("promoCode") promoCode: String?,
        @Query("promoCodePoolGroupId") promoCodePoolGroupId: Long?
    ): Response<ReturnCodeData<QuickCheckoutOrderInfo>>

    /**
     * Pages by startIndex. Member and promotion ids are Long here while shopId stays Int, and type
     * may be null.
     */
    @GET("webapi/invite/history")
    suspend fun getInviteHistory(
        @Query("type") type: String?,
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("memberId") memberId: Long,
        @Query("promotionId") promotionId: Long
    ): Response<InviteHistoryResponse>

    /**
     * Takes the same member and promotion ids as getInvitePromoCodeDetail below, with a different
     * response type.
     */
    @GET("webapi/invite/promocode")
    suspend fun getInvitePromoCode(
        @Query("memberId") memberId: Long,
        @Query("promotionId") promotionId: Long
    ): Response<InvitePromoCodeResponse>

    @GET("webapi/invite/promocode/detail")
    suspend fun getInvitePromoCodeDetail(
        @Query("memberId") memberId: Long,
        @Query("promotionId") promotionId: Long
    ): Response<InvitePromoCodeDetailResponse>

    /**
     * Both coordinates are optional; with both null, only the shop id is sent.
     */
    @GET("webapi/location/list")
    suspend fun getLocationList(
        @Query("shopId") shopId: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<LocationListRoot>

    /**
     * This call, getLocationListByArea and getOverseaLocationList share one response type and the
     * same start index and count paging. They differ in whether a city, an area or neither narrows
     * the set.
     */
    @GET("webapi/location/city")
    suspend fun getLocationListByCity(
        @Query("shopId") shopId: Int,
        @Query("cityId") cityId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<LocationListByCityRoot>

    @GET("webapi/location/area")
    suspend fun getLocationListByArea(
        @Query("shopId") shopId: Int,
        @Query("areaId") areaId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<LocationListByCityRoot>

    @GET("webapi/location/oversea")
    suspend fun getOverseaLocationList(
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<LocationListByCityRoot>

    /**
     * Returns the shop's cities and areas in one unpaged call.
     */
    @GET("webapi/location/cityarea")
    suspend fun getCityAreaList(@Query("shopId") shopId: Int): Response<CityAreaListRoot>

    /**
     * Asks whether the member matches the promotion's user scopes; the answer comes in its own
     * return-code type.
     */
    @GET("webapi/promotion/userscopes")
    suspend fun isMatchedUserScopes(
        @Query("shopId") shopId: Int,
        @Query("promotionId") promotionId: Int
    ): Response<PromotionEngineIsMatchedUserScopesReturnCode>

    /**
     * This call and the next two take no parameters, and each returns its own root type.
     */
    @GET("webapi/app/notification")
    suspend fun getAppNotification(): Response<AppNotification>

    @GET("webapi/app/startupConfig")
    suspend fun getStartupConfig(): Response<StartupConfig>

    @GET("webapi/member/setting")
    suspend fun getMemberSetting(): Response<MemberSettingData>

    /** The custom UI page layout, kept as its JSON text. */
    @GET("webapi/customui/config")
    suspend fun getCustomUIConfig(): Response<ResponseBody>

    /**
     * The coupon id is a Long here while shopId stays Int.
     */
    @GET("webapi/ecoupon/detail")
    suspend fun getECouponDetail(
        @Query("shopId") shopId: Int,
        @Query("couponId") couponId: Long
    ): Response<ECouponDetail>

    /**
     * Adds shopCodeId, a string, to the same shop and coupon ids as getECouponDetail.
     */
    @GET("webapi/ecoupon/memberStatus")
    suspend fun getECouponStatus(
        @Query("shopId") shopId: Int,
        @Query("couponId") couponId: Long,
        @Query("shopCodeId") shopCodeId: String
    ): Response<ECouponMemberECouponStatusList>

    /** The filter groups of a sale page list (category 0: all), each option with its count. */
    @GET("webapi/salepage/productfilter")
    suspend fun getProductFilter(
        @Query("shopId") shopId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("salePageIds") salePageIds: String,
        @Query("keyword") keyword: String?
    ): Response<ReturnCodeData<List<ProductFilterGroup>>>

    /** Puts a sale page into the member's cart; the data is the cart's size. */
    @POST("webapi/cart/add")
    suspend fun addToShoppingCart(
        @Query("shopId") shopId: Int,
        @Query("salePageId") salePageId: Int
    ): Response<ReturnCodeData<Int>>
}

/*
 * Sends shop id, page index and search keyword to getMatchedCartSalePageList and returns the
 * response after bodyOrThrow; the keyword is passed exactly as given.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetMatchedCartSalePageListSuspend(
    shopId: Int,
    pageIndex: Int,
    keyword: String,
) =
    WebApiClient.webApiService.getMatchedCartSalePageList(
        shopId = shopId,
        pageIndex = pageIndex,
        keyword = keyword
    ).bodyOrThrow()

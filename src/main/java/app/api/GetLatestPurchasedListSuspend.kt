/*
 * Requests one page of getLatestPurchasedList for the shop, sending no page size, and returns the
 * response after bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetLatestPurchasedListSuspend(shopId: Int, pageIndex: Int) =
    WebApiClient.webApiService.getLatestPurchasedList(
        shopId = shopId,
        pageIndex = pageIndex
    ).bodyOrThrow()

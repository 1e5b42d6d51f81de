/*
 * Calls getLastOrder with the shop id and account, returning the response after bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetLastOrderSuspend(shopId: Int, account: String) =
    WebApiClient.webApiService.getLastOrder(
        shopId = shopId,
        account = account
    ).bodyOrThrow()

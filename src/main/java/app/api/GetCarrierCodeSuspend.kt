/*
 * Calls getCarrierCode for the shop and returns the response after bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetCarrierCodeSuspend(shopId: Int) =
    WebApiClient.webApiService.getCarrierCode(
        shopId = shopId
    ).bodyOrThrow()

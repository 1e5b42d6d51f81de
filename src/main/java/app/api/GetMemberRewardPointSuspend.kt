/*
 * Calls getMemberRewardPoint for the shop and returns the response after bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetMemberRewardPointSuspend(shopId: Int) =
    WebApiClient.webApiService.getMemberRewardPoint(
        shopId = shopId
    ).bodyOrThrow()

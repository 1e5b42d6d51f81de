/*
 * Passes shop id, email and the isReferee flag to getIsHasReferee, then returns the response after
 * bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetIsHasRefereeSuspend(
    shopId: Int,
    email: String,
    isReferee: Boolean,
) =
    WebApiClient.webApiService.getIsHasReferee(
        shopId = shopId,
        email = email,
        isReferee = isReferee
    ).bodyOrThrow()

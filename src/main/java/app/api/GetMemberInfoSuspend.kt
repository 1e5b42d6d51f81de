/*
 * Calls getMemberInfo with no arguments and returns the response after bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetMemberInfoSuspend() =
    WebApiClient.webApiService.getMemberInfo().bodyOrThrow()

package app.api

import com.torlanix.retrofit.bodyOrThrow

/**
 * The member's favourite sale pages.
 */
suspend fun GetTraceSalePageListSuspend() =
    WebApiClient.webApiService.getTraceSalePageList().bodyOrThrow().data.orEmpty()

/*
 * Calls getAppRefereeProfile with the profile id and returns the response after bodyOrThrow.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

suspend fun GetAppRefereeProfileSuspend(profileId: Int) =
    WebApiClient.webApiService.getAppRefereeProfile(
        profileId = profileId
    ).bodyOrThrow()

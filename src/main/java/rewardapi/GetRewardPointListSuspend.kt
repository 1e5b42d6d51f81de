/*
 * Fetches the reward point list and gives an empty list when the answer's data is null.
 */
package rewardapi

import app.api.WebApiClient
import com.torlanix.retrofit.bodyOrThrow

suspend fun GetRewardPointListSuspend() =
    WebApiClient.webApiService.getRewardPointList().bodyOrThrow().data.orEmpty()

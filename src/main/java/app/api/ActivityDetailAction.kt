/*
 * Fetches one activity's detail by id and type, returning the raw service result.
 */
package app.api

class ActivityDetailAction(
    private val activityId: Int,
    private val activityType: Int
) {

    suspend fun execute() = WebApiClient.webApiService.getActivityDetail(activityId, activityType)

}

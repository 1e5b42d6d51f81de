/*
 * Requests one video's detail by id, returning the raw service result.
 */
package app.api

class VideoDetailAction(private val videoId: Int) {
    suspend fun execute() = WebApiClient.webApiService.getVideoDetail(videoId)
}

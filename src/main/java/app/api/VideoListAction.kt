/*
 * Fetches one page of videos in a category; paging values pass through unchecked.
 */
package app.api

class VideoListAction(
    private val categoryId: Int,
    private val pageIndex: Int,
    private val pageSize: Int,
) {

    suspend fun execute() = WebApiClient.webApiService.getVideoList(
        categoryId,
        pageIndex,
        pageSize,
    )
}

/*
 * Requests an album's detail by id and returns the service result as is.
 */
package app.api

class AlbumDetailAction(private val albumId: Int) {
    suspend fun execute() = WebApiClient.webApiService.getAlbumDetail(albumId)
}

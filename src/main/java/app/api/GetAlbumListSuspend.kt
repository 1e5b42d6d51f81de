/*
 * Passes shop id, page index and page size to getAlbumList and returns its result as is.
 */
package app.api

suspend fun GetAlbumListSuspend(shopId: Int, pageIndex: Int, pageSize: Int) =
    WebApiClient.webApiService.getAlbumList(
        shopId = shopId,
        pageIndex = pageIndex,
        pageSize = pageSize
    )

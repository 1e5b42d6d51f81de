/*
 * Passes shop id, page index and page size to getArticleList, returning its result directly.
 */
package app.api

suspend fun GetArticleListSuspend(shopId: Int, pageIndex: Int, pageSize: Int) =
    WebApiClient.webApiService.getArticleList(
        shopId = shopId,
        pageIndex = pageIndex,
        pageSize = pageSize
    )

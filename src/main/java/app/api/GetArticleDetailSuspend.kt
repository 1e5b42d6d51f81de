/*
 * Calls getArticleDetail with the article id and returns its result directly.
 */
package app.api

suspend fun GetArticleDetailSuspend(articleId: Int) =
    WebApiClient.webApiService.getArticleDetail(
        articleId = articleId
    )

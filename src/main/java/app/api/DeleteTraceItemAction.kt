/*
 * Deletes one item from a trace, given both trace and item ids.
 */
package app.api

class DeleteTraceItemAction(
    private val traceId: Int,
    private val itemId: Int,
) {
    suspend fun execute() = WebApiClient.webApiService.deleteTraceItem(traceId, itemId)
}

/*
 * Inserts an item into a trace sale page and delivers the reply body through a producer channel.
 */
package app.api

import kotlinx.coroutines.channels.ProducerScope

class TraceSalePageInsertItemAction(
    private val salePageId: String,
    private val itemId: String
) {

    suspend fun execute(scope: ProducerScope<String>) {
        val response = WebApiClient.webApiService.getTraceSalePageInsertItem(salePageId, itemId)
        if (!response.isSuccessful) {
            // A failed HTTP status closes the channel with the response message as its error.
            scope.close(Throwable(response.message()))
            return
        }

        // An empty body returns without sending or closing, so the channel stays open.
        val body = response.body() ?: return

        // Emit the single result, then finish the channel
        scope.send(body)
        scope.close()
    }

}

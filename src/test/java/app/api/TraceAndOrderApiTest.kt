/*
 * Covers favourite insert and delete, the last order, the purchase and cart lists, and quick
 * checkout against the ShopServer. insertTrace runs the channel-based insert action inside
 * channelFlow and collects every value it sends, so an error that closes the channel reaches the
 * test as an exception.
 */
package app.api

import com.torlanix.data.model.px.QuickCheckoutRequestBody
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TraceAndOrderApiTest : ShopServerTest() {
    /**
     * toList suspends until the action closes the channel. An error the channel is closed with is
     * rethrown here.
     */
    private suspend fun insertTrace(salePageId: String, itemId: String) =
        channelFlow { TraceSalePageInsertItemAction(salePageId, itemId).execute(this) }.toList()

    @Test
    fun favouritesAreAddedAndRemoved() = runBlocking {
        assertEquals(listOf("2"), insertTrace("103", "1003"))
        // The same sale page and item again gives the favourite it already has.
        assertEquals(listOf("2"), insertTrace("103", "1003"))
        // The first delete returns data 1, and a second delete of the same item answers API0002.
        assertEquals(1, DeleteTraceItemAction(1, 1001).execute().body()!!.data)
        assertEquals("API0002", DeleteTraceItemAction(1, 1001).execute().body()!!.returnCode)
    }

    @Test
    fun failedInsertClosesTheChannelWithTheHttpMessage() = runBlocking {
        // Sale page 999 is unknown to the server, so the insert fails and the channel's error
        // carries the HTTP reason phrase.
        val error = runCatching { insertTrace("999", "1") }.exceptionOrNull()
        assertEquals("Not Found", error!!.message)
    }

    @Test
    fun ordersCartAndQuickCheckout() = runBlocking {
        val last = GetLastOrderSuspend(1, "amy").data!!
        assertEquals("TG2026120005", last.orderCode)
        assertEquals(1550.0, last.totalPrice, 0.0)
        assertEquals("API0002", GetLastOrderSuspend(1, "nobody").returnCode)
        // Newest order first, each sale page once.
        assertEquals(listOf(102, 101, 103), GetLatestPurchasedListSuspend(1, 0).data!!.list.map { it.salePageId })
        assertEquals(listOf(101, 103, 104), GetMatchedCartSalePageListSuspend(1, 0, "").data!!.list.map { it.salePageId })
        // The keyword CUP narrows the three matching cart pages to 101 and 104.
        assertEquals(listOf(101, 104), GetMatchedCartSalePageListSuspend(1, 0, "CUP").data!!.list.map { it.salePageId })

        val payment = QuickCheckoutPaymentUrlAction(QuickCheckoutRequestBody(1, 102, 3, 2)).execute().data!!
        assertEquals(2400.0, payment.totalPayment, 0.0)
        // Changing only the last field to 0 makes the server refuse the checkout with API0002.
        assertEquals("API0002", QuickCheckoutPaymentUrlAction(QuickCheckoutRequestBody(1, 102, 3, 0)).execute().returnCode)
    }
}

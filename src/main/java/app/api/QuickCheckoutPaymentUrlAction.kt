/*
 * Sends a prepared quick-checkout request body to the web service and returns the reply after
 * bodyOrThrow.
 */
package app.api

import com.torlanix.data.model.px.QuickCheckoutRequestBody
import com.torlanix.retrofit.bodyOrThrow

class QuickCheckoutPaymentUrlAction(
    private val quickCheckoutRequest: QuickCheckoutRequestBody
) {

    suspend fun execute() = WebApiClient.webApiService.requestQuickCheckoutPaymentUrl(quickCheckoutRequest).bodyOrThrow()

}

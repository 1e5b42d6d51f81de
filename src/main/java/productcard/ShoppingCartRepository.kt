/*
 * Calls the web API to add a sale page to the configured shop's cart and reduces the answer to
 * success or a message.
 */
package productcard

import app.api.ApiCodes
import app.api.WebApiClient
import app.settings.DebugConfig
import com.torlanix.retrofit.bodyOrThrow

object ShoppingCartRepository {
    /** Adds the sale page to the shop's cart: null when done, else the shop's message. */
    suspend fun addToShoppingCart(salePageId: Int): String? {
        val answer = WebApiClient.webApiService.addToShoppingCart(DebugConfig.getShopId(), salePageId).bodyOrThrow()
        // Only API0001 counts as success. Any other code yields the answer's message, or an empty
        // string when it has none, never null.
        return if (ApiCodes.from(answer.returnCode) == ApiCodes.API0001) null else answer.message.orEmpty()
    }
}

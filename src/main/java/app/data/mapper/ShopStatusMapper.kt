/*
 * Maps RxJava results by the constructor id: 0 builds a ShopStatus, 1 returns a refund toggle or
 * throws, and any other id lists suggested keyword texts. STATUS, REFUND and SEARCH hold ids 0, 1
 * and 2. The input is non-null by type and is cast directly.
 */
package app.data.mapper

import app.api.ApiCodes
import app.response.ApiResponse
import com.torlanix.data.model.newo2o.RefundECouponExPointToggleResponse
import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import com.torlanix.memberzone.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function

class ShopStatusMapper(val id: Int) : Function<Any, Any?> {
    companion object {
        @JvmField
        val STATUS = ShopStatusMapper(0)
        @JvmField
        val REFUND = ShopStatusMapper(1)
        @JvmField
        val SEARCH = ShopStatusMapper(2)
    }

    override fun apply(result: Any): Any? {
        when (id) {
            0 -> {
                val response = result as ApiResponse<AppEnableStatusQuery.Data>
                val shopStatus = ShopStatus()
                // IsEnable is false whenever data, appState, appEnableStatus or isEnable is null.
                shopStatus.IsEnable = response.data?.appState?.appEnableStatus?.isEnable ?: false
                return shopStatus
            }
            1 -> {
                val response = result as RefundECouponExPointToggleResponse
                val returnCode = response.returnCode
                val returnMessage = response.message
                val refundToggle = response.data
                // Throwing here makes the Rx operator that calls this function emit an error
                // carrying the server message instead of a value.
                if (returnCode == ApiCodes.API0001.toString()) {
                    return refundToggle
                } else {
                    throw ApiErrorException(returnMessage)
                }
            }
            else -> {
                val data = result as Android_searchSuggestKeywordsQuery.Data
                // Each suggested keyword is reduced to its termText; a null link in the chain
                // yields an empty list.
                return data.search?.suggestKeyword?.suggestKeywords?.map { it.termText } ?: emptyList<String?>()
            }
        }
    }
}

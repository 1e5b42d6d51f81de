/*
 * Holds a sale page list's query values and fetches its product filter groups through the shop
 * API.
 */
package filterdata

import app.api.WebApiClient
import app.paging.PageRequestParams
import com.torlanix.data.model.salepage.ProductFilterGroup
import com.torlanix.retrofit.bodyOrThrow

/** A sale page list's data: the shop, the applied filter, the sale pages, the paging and search words. */
class SalePageDataSourceImpl(
    val pageSource: SalePageSource,
    val shopId: Int,
    val productFilterInfo: Set<String>,
    val productIds: List<Int>,
    val pagingInfo: PageRequestParams,
    val searchWords: String?,
)

/** Fetches a sale page list's data from the shop API. */
class SalePageSource {
    /**
     * Sends the product ids as one comma-joined text, so [3, 7] becomes "3,7" and an empty list
     * becomes empty text, then returns the body's data.
     */
    suspend fun getProductFilter(shopId: Int, categoryId: Int, request: ProductFilterDataSource): List<ProductFilterGroup>? =
        WebApiClient.webApiService.getProductFilter(
            shopId, categoryId, request.productIds.joinToString(","), request.searchWords,
        ).bodyOrThrow().data
}

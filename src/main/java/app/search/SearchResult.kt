/*
 * Carries one search's results as a single value: untyped items, paging parameters, price range,
 * keyword and filter options.
 */
package app.search

import app.filter.FilterOptions
import app.paging.PageRequestParams
import com.torlanix.data.model.search.SearchPriceRange

data class SearchResult(
    val items: List<Any>,
    val pageParams: PageRequestParams,
    val priceRange: SearchPriceRange,
    val keyword: String,
    val filterOptions: FilterOptions,
)

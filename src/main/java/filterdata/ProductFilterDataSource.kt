package filterdata

/**
 * What a sale page list asks its product filter for: the applied options, the list's sale pages
 * (empty: all), whether the list is a search's, its page size and its search words.
 */
data class ProductFilterDataSource(
    val productFilterInfo: Set<String>,
    val productIds: List<Int>,
    val isSearch: Boolean,
    val rows: Int,
    val searchWords: String?,
)

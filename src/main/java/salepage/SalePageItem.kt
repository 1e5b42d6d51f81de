package salepage

/**
 * A sale page as a row of the favourites list, with the ids of its favourite entry.
 */
data class SalePageItem(
    val salePageId: Int,
    val title: String?,
    val price: String?,
    val imageUrl: String?,
    val traceId: Int,
    val itemId: Int
)

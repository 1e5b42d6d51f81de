package salepage

/**
 * A sale page as a row of the favourites list.
 */
data class SalePageItem(
    val salePageId: Int,
    val title: String?,
    val price: String?,
    val imageUrl: String?
)

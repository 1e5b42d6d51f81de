package com.torlanix.data.model.salepage

/**
 * A favourite of the member: its ids and the sale page's title, price and image.
 */
data class TraceSalePage(
    val traceId: Int = 0,
    val salePageId: Int = 0,
    val itemId: Int = 0,
    val title: String = "",
    val price: Double = 0.0,
    val imageUrl: String = "",
)

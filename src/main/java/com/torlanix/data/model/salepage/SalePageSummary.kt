/*
 * A sale page's summary for lists, and an order with its code, account, date, total and the ids of
 * its sale pages.
 */
package com.torlanix.data.model.salepage

data class SalePageSummary(
    val salePageId: Int = 0,
    val title: String = "",
    val price: Double = 0.0,
    val imageUrl: String = "",
)

data class Order(
    val orderCode: String = "",
    val account: String = "",
    val orderDate: String = "",
    val totalPrice: Double = 0.0,
    val salePageIds: List<Int> = emptyList(),
)

/*
 * The body that QuickCheckoutViewModel.checkout sends to ask for a payment link, and that link
 * with its total.
 */
package com.torlanix.data.model.px

data class QuickCheckoutRequestBody(
    val shopId: Int = 0,
    val salePageId: Int = 0,
    val skuId: Int = 0,
    val quantity: Int = 0,
)

data class QuickCheckoutPaymentUrl(
    val paymentUrl: String = "",
    val totalPayment: Double = 0.0,
)

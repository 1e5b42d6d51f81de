package com.torlanix.data.model.px

import java.math.BigDecimal

/**
 * The order that a quick checkout would place for a service type: the member's recipient and pay
 * type, the item, the amounts (a discount is null when none applies) and, when the order can't be
 * placed yet, why (errorMessage) and the step that fixes it (action: an ActionType name).
 */
data class QuickCheckoutOrderInfo(
    val recipientName: String? = null,
    val recipientPhone: String? = null,
    val recipientAddress: String? = null,
    val payTypeName: String? = null,
    val salePageId: Int = 0,
    val skuId: Int = 0,
    val quantity: Int = 0,
    val productTitle: String? = null,
    val totalPrice: BigDecimal? = null,
    val shippingFee: BigDecimal? = null,
    val shippingFeeDiscount: BigDecimal? = null,
    val couponDiscount: BigDecimal? = null,
    val promotionDiscount: BigDecimal? = null,
    val totalPayment: BigDecimal? = null,
    val errorMessage: String? = null,
    val action: String? = null,
    val isBubbleHintVisible: Boolean = false,
)

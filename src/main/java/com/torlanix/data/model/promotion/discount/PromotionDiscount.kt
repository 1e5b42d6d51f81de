/*
 * A promotion discount answer: the promotion's flags, a total count and a list of SalePageSummary
 * entries, with data null when the answer carries none.
 */
package com.torlanix.data.model.promotion.discount

import com.torlanix.data.model.salepage.SalePageSummary

data class PromotionDiscount(
    val returnCode: String = "",
    val message: String? = null,
    val data: PromotionDiscountData? = null,
)

data class PromotionDiscountData(
    val promotion: PromotionDiscountItem = PromotionDiscountItem(),
    val totalCount: Int = 0,
    val salePageList: List<SalePageSummary> = emptyList(),
)

data class PromotionDiscountItem(
    val promotionId: Int = 0,
    val title: String = "",
    val isPromotionEngine: Boolean = false,
    val isStoreOnlyPromotion: Boolean = false,
)

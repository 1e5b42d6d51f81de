package com.torlanix.data.model.promotion.discount

data class PromotionDiscountItem(
    val promotionId: Int,
    val isPromotionEngine: Boolean = false,
    val isStoreOnlyPromotion: Boolean = false,
)

/*
 * Answer shapes for a promotion's extra info and for its list of tabs; each carries a return code,
 * an optional message and its data, which is null or empty when absent.
 */
package com.torlanix.data.model.promotion

data class PromotionAdditionalInfoResponse(
    val returnCode: String = "",
    val message: String? = null,
    val data: PromotionAdditionalInfo? = null,
)

data class PromotionAdditionalInfo(
    val promotionId: Int = 0,
    val title: String = "",
    val description: String = "",
    val startDate: String = "",
    val endDate: String = "",
)

data class PromotionTabResponse(
    val returnCode: String = "",
    val message: String? = null,
    val data: List<PromotionTab> = emptyList(),
)

data class PromotionTab(
    val promotionId: Int = 0,
    val title: String = "",
)

/*
 * Answer shapes for a promotion's detail with its sale pages, and for a yes-or-no data value on
 * whether the member matches the promotion's user scopes, false by default.
 */
package com.torlanix.data.model.promotion.v3

import com.torlanix.data.model.salepage.SalePageSummary

data class PromotionEngineDetail(
    val returnCode: String = "",
    val message: String? = null,
    val data: PromotionEngineData? = null,
)

data class PromotionEngineData(
    val promotionId: Int = 0,
    val title: String = "",
    val totalCount: Int = 0,
    val salePageList: List<SalePageSummary> = emptyList(),
)

data class PromotionEngineIsMatchedUserScopesReturnCode(
    val returnCode: String = "",
    val message: String? = null,
    val data: Boolean = false,
)

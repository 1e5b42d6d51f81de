/*
 * An answer listing pay and shipping display settings, each with a type, a code, a display name
 * and a sort number.
 */
package com.torlanix.data.model.shoppingcart.v4

data class ShopPayShippingReturnCode(
    val returnCode: String = "",
    val message: String? = null,
    val data: List<PayShippingDisplaySetting> = emptyList(),
)

data class PayShippingDisplaySetting(
    val type: String = "",
    val code: String = "",
    val displayName: String = "",
    val sort: Int = 0,
)

/*
 * Packs product page arguments under their property names; null codes are stored as null strings,
 * and groupCode and isFromShoppingCart default to null and false.
 */
package com.torlanix.base.router.args

import android.os.Bundle

data class ProductPageActivityArgs(
    val id: Int,
    val hiddenCode: String?,
    val productKind: String,
    val groupCode: String? = null,
    val isFromShoppingCart: Boolean = false
) {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("id", id)
        putString("hiddenCode", hiddenCode)
        putString("productKind", productKind)
        putString("groupCode", groupCode)
        putBoolean("isFromShoppingCart", isFromShoppingCart)
    }
}

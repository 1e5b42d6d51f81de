/*
 * Packs the sale page list's arguments under their property names.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import category.SalePageCategory
import com.torlanix.base.utils.CategoryType

data class SalePageListFragmentArgs(
    val isFromProfile: Boolean,
    val typeId: Int,
    val categoryType: CategoryType,
    val category: SalePageCategory?,
    val customSearchKeyword: String?
) {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isFromProfile", isFromProfile)
        putInt("typeId", typeId)
        // The enum goes in by its name, for example Shop, so a reader has to map it back with
        // CategoryType.valueOf.
        putString("categoryType", categoryType.name)
        putSerializable("category", category)
        putString("customSearchKeyword", customSearchKeyword)
    }
}

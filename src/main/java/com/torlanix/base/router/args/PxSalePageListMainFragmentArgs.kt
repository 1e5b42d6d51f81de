/*
 * Packs the list's type id and an optional search keyword into a Bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle

data class PxSalePageListMainFragmentArgs(val typeId: Int, val keyword: String?) {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("typeId", typeId)
        putString("keyword", keyword)
    }
}

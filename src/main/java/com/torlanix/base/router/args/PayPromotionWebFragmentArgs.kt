/*
 * Packs the target URL and the isEnterRight flag into a Bundle under their own names.
 */
package com.torlanix.base.router.args

import android.os.Bundle

data class PayPromotionWebFragmentArgs(val targetUrl: String, val isEnterRight: Boolean) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("targetUrl", targetUrl)
        putBoolean("isEnterRight", isEnterRight)
    }
}

/*
 * Packs the optional service type under serviceType; null is stored as null.
 */
package com.torlanix.base.router.args

import android.os.Bundle

data class ShoppingCartActivityArgs(val serviceType: String?) {
    fun toBundle(): Bundle = Bundle().apply { putString("serviceType", serviceType) }
}

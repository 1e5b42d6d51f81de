/*
 * Reads DebugConfig on each call, so a change to the retail-store setting shows at once.
 */
package store

import app.settings.DebugConfig
import shop.StoreType

/** The shop's store type, from its settings (DebugConfig.isRetailStore). */
object StoreTypeHelper {
    @JvmStatic
    fun getStoreType(): StoreType = if (DebugConfig.isRetailStore()) StoreType.RetailStore else StoreType.OnlineShop
}

/*
 * A single instance that reads the shop id from DebugConfig on every call and caches nothing.
 */
package settings

import app.settings.DebugConfig

/**
 * The app's shop settings, read from DebugConfig.
 */
class AppSettings private constructor() {
    fun getShopId(): Int = DebugConfig.getShopId()

    companion object {
        @JvmField
        val INSTANCE = AppSettings()
    }
}

/*
 * Exposes one read-only switch, stored in a private SharedPreferences file, for enabling multiple
 * quantities. False is passed to the delegate as the default.
 */
package app.settings

import android.content.Context
import preferences.PreferenceDelegate

class AddMultipleQuantitiesSetting(context: Context) {
    private val prefsLazy = lazy {
        context.getSharedPreferences(SKU_CONFIG_PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reading prefsLazy.value in this initializer opens the prefs file while the object is being
     * constructed.
     */
    val isEnableAddMultipleQuantities: Boolean by PreferenceDelegate(prefsLazy.value, IS_ENABLED_ADD_MULTIPLE_QUANTITIES_KEY, false)

    companion object {
        private const val SKU_CONFIG_PREF_FILE_NAME = "com.torlanix.sku.config"
        private const val IS_ENABLED_ADD_MULTIPLE_QUANTITIES_KEY = "com.torlanix.is.enabled.add.multiple.quantities"
    }
}

/*
 * Holds two read-only feature switches in one private SharedPreferences file: back-in-stock alerts
 * and multi-layer categories. Each passes false to its delegate as the default.
 */
package app.settings

import android.content.Context
import preferences.PreferenceDelegate

class AppSettingPreferences(private val context: Context) {

    private val prefsLazy = lazy {
        context.getSharedPreferences(APPSETTING_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Each delegate reads prefsLazy.value in its initializer, so the file is opened when the
     * object is built, not on first access.
     */
    val isEnableBackInStockAlert by PreferenceDelegate(prefsLazy.value, ISENABLEBACKINSTOCK_KEY, false)

    val isEnabledMultiLayerCategory by PreferenceDelegate(prefsLazy.value, ISENABLEDMULTILAYERCATEGORY_ENABLED, false)

    companion object {
        private const val APPSETTING_PREF_NAME = "com.torlanix.appsetting.key"

        private const val ISENABLEBACKINSTOCK_KEY = "com.torlanix.appsetting.isenablebackinstock.key"

        // 多層分類功能開關
        private const val ISENABLEDMULTILAYERCATEGORY_ENABLED = "com.torlanix.appsetting.isEnabledMultiLayerCategory"
    }
}

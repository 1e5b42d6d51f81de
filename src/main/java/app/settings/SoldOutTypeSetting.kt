/*
 * Reads the stored sold-out mode as a raw Int from a private prefs file.
 */
package app.settings

import android.content.Context
import preferences.PreferenceDelegate

class SoldOutTypeSetting (context: Context) {
    private val prefsLazy = lazy {
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The default 0 equals SoldOutType.OUT_OF_STOCK.value. The Int is not converted to the enum
     * here.
     */
    val soldOutType: Int by PreferenceDelegate(prefsLazy.value, SOLDOUT_TYPE_KEY, 0)

    companion object {
        // The file and key strings must stay exactly as written, or values saved earlier can no
        // longer be found.
        private const val PREF_FILE_NAME = "com.torlanix.soldouttpye"

        private const val SOLDOUT_TYPE_KEY = "com.torlanix.soldouttpye.soldouttpye"
    }
}

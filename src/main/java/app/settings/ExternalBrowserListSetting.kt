/*
 * Reads one string, the external browser list, from a private SharedPreferences file. An empty
 * string is passed to the delegate as the default.
 */
package app.settings

import android.content.Context
import preferences.PreferenceDelegate

class ExternalBrowserListSetting(context: Context) {

    private val prefsLazy = lazy {
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The property's type is inferred as String from the empty default. The prefs file is opened
     * during construction.
     */
    val externalBrowserListPrefs by PreferenceDelegate(prefsLazy.value, EXTERNALBROWSER_LIST_KEY, "")

    companion object {
        private const val PREF_FILE_NAME = "com.torlanix.externalBrowserList"

        private const val EXTERNALBROWSER_LIST_KEY = "com.torlanix.externalBrowserList.key"
    }
}

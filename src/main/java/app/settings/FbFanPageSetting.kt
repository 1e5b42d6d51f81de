/*
 * Reads one boolean from a private prefs file that says whether the fan page opens in a WebView.
 * False is passed to the delegate as the default.
 */
package app.settings

import android.content.Context
import preferences.PreferenceDelegate

class FbFanPageSetting(context: Context) {

    private val prefsLazy = lazy {
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    val isFBFanPageWebView by PreferenceDelegate(prefsLazy.value, FB_FANPAGE_ISWEBVIEW_KEY, false)

    companion object {
        private const val PREF_FILE_NAME = "com.torlanix.fb_fanpage_status"

        private const val FB_FANPAGE_ISWEBVIEW_KEY = "com.torlanix.fb_fanpage_iswebview"
    }
}

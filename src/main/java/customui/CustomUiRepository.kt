/*
 * Fetching and saving are separate calls, so a failed fetch through CustomUiUseCase leaves the
 * stored config untouched.
 */
package customui

import android.content.Context
import app.api.WebApiClient
import app.settings.CustomUIConfigPreferences
import com.torlanix.retrofit.responseBody

/**
 * The custom UI config (the JSON page layout) from the shop API, kept in CustomUIConfigPreferences.
 */
class CustomUiRepository(private val context: Context) {

    /**
     * string() reads the whole body into one String.
     */
    suspend fun fetchConfig(): String = responseBody(WebApiClient.webApiService.getCustomUIConfig()).string()

    fun saveConfig(json: String) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        CustomUIConfigPreferences(context).prefs.edit().putString(CONFIG_KEY, json).apply()
    }

    companion object {
        const val CONFIG_KEY = "com.torlanix.custom.ui.config.page"
    }
}

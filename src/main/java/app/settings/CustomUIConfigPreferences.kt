/*
 * Gives access to a private SharedPreferences file for custom UI configuration. It also prepares a
 * Gson instance that decodes section wrappers through a custom deserializer.
 */
package app.settings

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torlanix.data.gson.CustomUISectionDeserializer
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper

class CustomUIConfigPreferences(context: Context) {
    private val prefsLazy = lazy { context.getSharedPreferences(CUSTOM_UI_CONFIG_PREFS, Context.MODE_PRIVATE) }
    /**
     * The file is opened on the first read of prefs.
     */
    val prefs
        get() = prefsLazy.value

    /**
     * Registering the adapter makes Gson build every CustomUISectionWrapper with
     * CustomUISectionDeserializer instead of by reflection.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(
            CustomUISectionWrapper::class.java,
            CustomUISectionDeserializer()
    ).create()


    companion object {
        private const val CUSTOM_UI_CONFIG_PREFS = "com.torlanix.custom.ui.config"
    }
}

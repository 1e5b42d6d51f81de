/*
 * Reads shop and debug settings from one preferences file through typed getters. init must run
 * first: it opens the file and loads the default shop id from resources. Until then, and for any
 * unset key, each getter returns a fixed default, and flags return false. SDK settings and
 * third-party app entries use keys built from a name. getThirdPartyApp takes each field from
 * preferences when that field is stored, else from the ActionDef.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.R
import thirdparty.ActionDef
import thirdparty.ThirdPartyApp

/**
 * The app's shop and debug settings, kept in the app's shared preferences (file [PREF_NAME], one
 * key each) and read on every call. The Application calls init(context) at start; before that,
 * and while a key is unset, each setting gives its default. A new setting is one more member here.
 */
object DebugConfig {
    const val PREF_NAME = "com.torlanix.debugconfig"
    const val KEY_HOST = "host"
    const val KEY_SHOP_ID = "shopId"
    const val KEY_DEBUG_MODE = "isDebugMode"
    const val KEY_PX_SALE_PAGE_LIST = "isPxSalePageList"
    const val KEY_SERVICE_TYPE_ENABLED = "isServiceTypeEnabled"
    const val KEY_RETAIL_STORE = "isRetailStore"
    const val KEY_APP_GEN_NAME = "appGenName"

    /** An SDK's settings are "sdk.NAME.enabled" (Boolean) and "sdk.NAME.settings" (its JSON). */
    const val KEY_SDK_PREFIX = "sdk."

    /**
     * Null until init; every getter checks it and returns its default instead of failing.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Stays 0 until init reads R.integer.shop_id, so getShopId called before init gives 0.
     */
    private var defaultShopId = 0

    /**
     * Returns the object itself, so Java code can call the static DebugConfig.getInstance() and
     * then reach the getters that are not static.
     */
    @JvmStatic
    val instance: DebugConfig
        get() = this

    @JvmStatic
    fun init(context: Context) {
        // Taking the application context means this object never keeps an activity or service
        // context.
        prefs = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        defaultShopId = context.resources.getInteger(R.integer.shop_id)
    }

    /** The shop's own web host, without scheme. */
    fun getHost(): String = prefs?.getString(KEY_HOST, null) ?: "localhost"

    /** The shop's id: the stored one, else the app's shop_id setting. */
    fun getShopId(): Int = prefs?.getInt(KEY_SHOP_ID, defaultShopId) ?: defaultShopId

    @JvmStatic
    fun isDebugMode(): Boolean = flag(KEY_DEBUG_MODE)

    /** Whether the sale page list is the Px one (PxSalePageListMainFragment). */
    @JvmStatic
    fun isPxSalePageList(): Boolean = flag(KEY_PX_SALE_PAGE_LIST)

    @JvmStatic
    fun isServiceTypeEnabled(): Boolean = flag(KEY_SERVICE_TYPE_ENABLED)

    /** Whether the shop is a retail store (StoreTypeHelper). */
    @JvmStatic
    fun isRetailStore(): Boolean = flag(KEY_RETAIL_STORE)

    /** The settings of the outside SDK [name], or null when none are stored. */
    @JvmStatic
    fun getSdkSetting(name: String): SdkSetting? {
        val settings = prefs ?: return null
        val (enabledKey, settingsKey) = sdkKeys(name)
        // Only the enabled key decides whether a setting exists; the JSON may still be missing and
        // then comes back null.
        if (!settings.contains(enabledKey)) return null
        return SdkSetting(settings.getBoolean(enabledKey, false), settings.getString(settingsKey, null))
    }

    /** The keys that hold SDK [name]'s settings: whether it is enabled, then its JSON. */
    @JvmStatic
    fun sdkKeys(name: String): Pair<String, String> = "$KEY_SDK_PREFIX$name.enabled" to "$KEY_SDK_PREFIX$name.settings"

    /** The name of the shop's own app build, which its APK links name. */
    @JvmStatic
    fun getAppGenName(): String = prefs?.getString(KEY_APP_GEN_NAME, null) ?: ""

    /** Where the third-party app of [action] is and how it starts; "thirdParty.NAME.*" keys override. */
    @JvmStatic
    fun getThirdPartyApp(action: ActionDef): ThirdPartyApp {
        // For an action named X, the keys are thirdParty.X.packageName, thirdParty.X.minVersion,
        // thirdParty.X.launchActivity and thirdParty.X.appName; each one falls back to the
        // action's own value on its own.
        val key = "thirdParty.${action.name}."
        fun text(name: String, default: String) = prefs?.getString(key + name, null) ?: default
        return ThirdPartyApp(text("packageName", action.packageName), prefs?.getInt(key + "minVersion", action.minVersion) ?: action.minVersion,
            text("launchActivity", action.launchActivity), text("appName", action.appName))
    }

    /**
     * An unset key, or a call before init, reads as false.
     */
    private fun flag(key: String): Boolean = prefs?.getBoolean(key, false) ?: false

    data class SdkSetting(val isEnabled: Boolean, val settingsJson: String?)
}

/*
 * Each fetch method suspends for one web API call and unwraps the body with responseBody; the save
 * methods write those results to shared preferences, so a caller fetches first and saves after.
 */
package welcomepage

import android.content.Context
import app.api.WebApiClient
import app.settings.DebugConfig
import com.torlanix.data.model.startup.AppNotification
import com.torlanix.data.model.startup.MemberSettingData
import com.torlanix.data.model.startup.StartupConfig
import com.torlanix.retrofit.responseBody

/**
 * The welcome flow's calls to the shop API, and the settings it saves where app.settings reads
 * them (same preference files and keys).
 */
class WelcomePageRepo(private val context: Context) {

    suspend fun getAppNotification(): AppNotification =
        responseBody(WebApiClient.webApiService.getAppNotification())

    suspend fun fetchStartupConfig(): StartupConfig =
        responseBody(WebApiClient.webApiService.getStartupConfig())

    fun saveStartupConfig(config: StartupConfig) {
        // Each preference file gets its own editor; apply updates memory at once and writes to
        // disk in the background, so reads right after see the new values.
        edit("com.torlanix.appsetting.key")
            .putBoolean("com.torlanix.appsetting.isenablebackinstock.key", config.isEnableBackInStockAlert)
            .putBoolean("com.torlanix.appsetting.isEnabledMultiLayerCategory", config.isEnabledMultiLayerCategory)
            .apply()
        edit("com.torlanix.sku.config")
            .putBoolean("com.torlanix.is.enabled.add.multiple.quantities", config.isEnableAddMultipleQuantities)
            .apply()
        edit("com.torlanix.externalBrowserList")
            .putString("com.torlanix.externalBrowserList.key", config.externalBrowserList)
            .apply()
        edit("com.torlanix.fb_fanpage_status")
            .putBoolean("com.torlanix.fb_fanpage_iswebview", config.isFBFanPageWebView)
            .apply()
        edit("com.torlanix.soldouttpye")
            .putInt("com.torlanix.soldouttpye.soldouttpye", config.soldOutType)
            .apply()
        // All SDK entries share one editor and one apply; an empty map applies no change.
        val sdk = edit(DebugConfig.PREF_NAME)
        config.sdkSettings.forEach { (name, setting) ->
            val (enabledKey, settingsKey) = DebugConfig.sdkKeys(name)
            sdk.putBoolean(enabledKey, setting.isEnabled).putString(settingsKey, setting.settingsJson)
        }
        sdk.apply()
    }

    suspend fun fetchMemberSetting(): MemberSettingData =
        responseBody(WebApiClient.webApiService.getMemberSetting())

    fun saveMemberSetting(setting: MemberSettingData) {
        // Both member values go in one apply, so a reader never sees one of them updated without
        // the other.
        edit("com.torlanix.member")
            .putBoolean("com.torlanix.member.should.tracking.outer.member.code", setting.shouldTrackingOuterMemberCode)
            .putString("com.torlanix.member.outer.member.code", setting.outerMemberCode)
            .apply()
    }

    /**
     * Private mode: only this app can open these files.
     */
    private fun edit(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
}

/*
 * Starts the QG SDK from remote settings. It reads the DebugConfig entry keyed by SdkType.Appier
 * once, and parses its settingsJson into SdkSettings with the shared Gson instance. initialize
 * does nothing unless that entry exists and is enabled.
 */
package com.torlanix.thirdpartysdk

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.quantumgraph.sdk.QG

import app.settings.DebugConfig

import initializer.BaseInitializer

import json.JsonHelper

import sdk.SdkSettings
import sdk.SdkType

@StabilityInferred(parameters = 0)
object QuantumGraphInitializer : BaseInitializer() {

    /**
     * Lazy, so DebugConfig is queried only on first use and later changes to that entry are not
     * seen.
     */
    private val remoteSettings = lazy {
        DebugConfig.getSdkSetting(SdkType.Appier.value)
    }

    private val sdkSettings: Lazy<SdkSettings?> = lazy {
        remoteSettings.value?.settingsJson?.let { JsonHelper.gson.fromJson(it, SdkSettings::class.java) }
    }

    @JvmStatic
    fun initialize(application: Application) {
        if (!isEnabled()) return

        val sdkSettingsValue = getSdkSettings()
        // A missing settings object or field becomes an empty string. An empty senderId picks the
        // two-argument overload; otherwise the sender id is passed as well.
        val appId = sdkSettingsValue?.appId ?: ""
        val senderId = sdkSettingsValue?.senderId ?: ""

        if (senderId.isEmpty()) {
            QG.initializeSdk(application, appId)
        } else {
            QG.initializeSdk(application, appId, senderId)
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean = remoteSettings.value?.isEnabled ?: false

    fun getSdkSettings(): SdkSettings? = sdkSettings.value
}

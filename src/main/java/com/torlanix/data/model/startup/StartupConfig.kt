package com.torlanix.data.model.startup

import app.settings.DebugConfig

/**
 * The shop's settings the app reads at start (saved into the app.settings preference files).
 */
data class StartupConfig(
    val isEnableBackInStockAlert: Boolean = false,
    val isEnabledMultiLayerCategory: Boolean = false,
    val isEnableAddMultipleQuantities: Boolean = false,
    val externalBrowserList: String = "",
    val isFBFanPageWebView: Boolean = false,
    val soldOutType: Int = 0,
    /** Each outside SDK's settings by its name (Appier, ...), saved where DebugConfig.getSdkSetting reads them. */
    val sdkSettings: Map<String, DebugConfig.SdkSetting> = emptyMap(),
)

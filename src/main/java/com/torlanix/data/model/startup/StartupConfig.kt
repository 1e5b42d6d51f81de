package com.torlanix.data.model.startup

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
)

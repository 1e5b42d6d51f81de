package com.torlanix.data.model.startup

/**
 * The shop's app status: "online", or anything else with the message to show while offline.
 */
data class AppNotification(
    val Status: String? = null,
    val OfflineMessage: String? = null,
)

package sdk

/**
 * An outside SDK's settings, parsed from its settings JSON.
 */
data class SdkSettings(val appId: String? = null, val senderId: String? = null)

/*
 * Lists the outside SDKs the app keeps settings for, by name.
 */
package sdk

/**
 * The outside SDKs; [value] names an SDK's settings (DebugConfig.getSdkSetting).
 */
enum class SdkType(val value: String) {
    Appier("Appier")
}

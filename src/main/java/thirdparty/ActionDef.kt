/*
 * ActionDef lists known third-party apps with package, minimum version, launch activity and
 * display name; ThirdPartyApp carries the same four values behind Java-style getters.
 */
package thirdparty

/**
 * Third-party apps that a CMS link can hand over to, with their default settings.
 */
enum class ActionDef(val packageName: String, val minVersion: Int, val launchActivity: String, val appName: String) {
    PXPay("com.pxmart.pxpay", 1, "com.pxmart.pxpay.MainActivity", "PX Pay"),
}

/**
 * Where a third-party app is found and how it is launched.
 */
class ThirdPartyApp(
    private val packageName: String,
    private val minVersion: Int,
    private val launchActivity: String,
    private val appName: String,
) {
    fun getPackageName(): String = packageName
    fun getMinVersion(): Int = minVersion
    fun getLaunchActivity(): String = launchActivity
    fun getAppName(): String = appName
}

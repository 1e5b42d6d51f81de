package thirdparty

/**
 * Third-party apps that a CMS link can hand over to.
 */
enum class ActionDef {
    PXPay,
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

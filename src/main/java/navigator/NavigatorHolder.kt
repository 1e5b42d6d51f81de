package navigator

import deeplink.AppNavigator

/**
 * The app's navigator, set by the Application; without one CMS links go nowhere.
 */
object NavigatorHolder {
    @JvmStatic
    var navigator: AppNavigator? = null
}

/*
 * Holds one replaceable AppNavigator, which CmsProvider resolves layout links through.
 */
package navigator

import deeplink.AppNavigator

/**
 * The app's navigator; set to null, CMS links go nowhere.
 */
object NavigatorHolder {
    @JvmStatic
    var navigator: AppNavigator? = AppNavigator()
}

/*
 * Static wrappers for Java over the links package: one asks whether a URL stays in the app, the
 * other passes a URL and the chooser flag to openLink.
 */
package weburl

import android.content.Context
import links.isWebPageLink
import links.openLink

object UrlChecker {
    /** A web page that the app shows itself (links.isWebPageLink). */
    @JvmStatic
    fun isInAppUrl(url: String, includeFiles: Boolean): Boolean = isWebPageLink(url, includeFiles)
}

object UrlOpener {
    /** Hands [url] to the app that opens it (links.openLink). */
    @JvmStatic
    fun openUrl(context: Context, url: String, withChooser: Boolean) = openLink(context, url, withChooser)
}

package weburl

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlChecker {
    /**
     * Web links open in the app unless [openExternal] asks for the browser.
     */
    @JvmStatic
    fun isInAppUrl(url: String, openExternal: Boolean): Boolean {
        val scheme = Uri.parse(url).scheme
        return !openExternal && (scheme == "http" || scheme == "https")
    }
}

object UrlOpener {
    /**
     * Hands [url] to whichever app handles it (browser, dialer, store ...).
     */
    @JvmStatic
    fun openUrl(context: Context, url: String, chooser: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(if (chooser) Intent.createChooser(intent, null) else intent)
    }
}

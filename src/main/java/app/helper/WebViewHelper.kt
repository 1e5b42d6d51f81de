/*
 * Sets cookie acceptance on the process-wide CookieManager, so it holds for every WebView
 * afterwards.
 */
package app.helper

import android.content.Context
import android.webkit.CookieManager

object WebViewHelper {
    /**
     * Lets web views keep the shop's cookies (the member's session on its pages).
     */
    @JvmStatic
    fun prepare(context: Context) {
        CookieManager.getInstance().setAcceptCookie(true)
    }
}

package webpage

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.router.buildWebRoute

/**
 * Opens a web page inside the app (WebActivity showing the web view fragment).
 */
object WebPageLauncher {
    const val WEB_FRAGMENT = "com.torlanix.web.WebViewFragment"

    @JvmStatic
    fun launch(activity: FragmentActivity, url: String) {
        buildWebRoute(WEB_FRAGMENT, bundleOf("url" to url)).navigate(activity)
    }
}

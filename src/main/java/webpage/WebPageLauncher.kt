/*
 * A static entry point for Java that forwards to openWebPage.
 */
package webpage

import androidx.fragment.app.FragmentActivity

/**
 * Opens a web page inside the app (openWebPage).
 */
object WebPageLauncher {
    @JvmStatic
    fun launch(activity: FragmentActivity, url: String) = openWebPage(activity, url)
}

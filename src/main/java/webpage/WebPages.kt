/*
 * Builds a web route to the web page fragment, with the URL under the url key, and starts it from
 * the activity.
 */
package webpage

import android.app.Activity
import android.os.Bundle
import app.router.buildWebRoute

const val WEB_PAGE_FRAGMENT = "com.torlanix.base.router.args.WebPageFragment"
const val ARG_URL = "url"

/** Shows the page in the app's web activity. */
fun openWebPage(activity: Activity?, url: String) {
    buildWebRoute(WEB_PAGE_FRAGMENT, Bundle().apply { putString(ARG_URL, url) }).navigate(activity)
}

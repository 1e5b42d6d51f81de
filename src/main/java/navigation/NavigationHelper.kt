/*
 * Hands the launching intent's link to a callback, then opens the main screen with that link and
 * finishes the current activity.
 */
package navigation

import android.app.Activity
import android.net.Uri
import callback.UriCallback
import com.torlanix.base.router.args.MainActivityArgs
import routes.AppRouter

/**
 * Where the welcome screen goes when the flow completes: the main route, carrying the deep link
 * the launcher was opened with.
 */
class NavigationHelper(private val activity: Activity) {

    fun findTarget(callback: UriCallback) {
        callback.onResult(activity.intent?.data ?: Uri.EMPTY)
    }

    fun openMain(uri: Uri?) {
        // Uri.EMPTY, which findTarget reports when there is no link, counts as no link, so the
        // intent gets no data.
        AppRouter.toMainActivity(MainActivityArgs())
            .withIntent { if (uri != null && uri != Uri.EMPTY) it.data = uri }
            .navigate(activity, null)
        activity.finish()
    }
}

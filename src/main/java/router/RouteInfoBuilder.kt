/*
 * A route's activity blocks edit one shared ActivityInfo in place, beside the intent, before the
 * route starts.
 */
package router

import android.content.Intent
import routeinfo.ActivityInfo

/**
 * What a route's actions fill in before it starts: the intent and the activity transition.
 */
class RouteInfoBuilder(val intent: Intent) {
    val activityInfo = ActivityInfo()

    fun activity(block: (ActivityInfo) -> Unit) {
        block(activityInfo)
    }
}

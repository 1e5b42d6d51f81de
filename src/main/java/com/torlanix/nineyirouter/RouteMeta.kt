/*
 * Describes one screen route as a class name plus a list of actions; addAction and withIntent
 * collect those actions, and navigate builds a fresh intent, applies them and starts it from an
 * activity or from a non-activity context.
 */
package com.torlanix.nineyirouter

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torlanix.nineyirouter.exception.InitException
import router.NyRouter
import router.RouteInfoBuilder

/**
 * A route to the screen named [className]: starting it applies its actions, in the order they
 * were added, to the intent and the activity transition, then starts the intent.
 */
class RouteMeta(val className: String) {
    /**
     * Kept across calls, so every navigate applies all the actions again to a new intent.
     */
    private val actions = ArrayList<(RouteInfoBuilder) -> Unit>()

    /**
     * Returns this so that calls can be chained.
     */
    fun addAction(action: (RouteInfoBuilder) -> Unit): RouteMeta {
        actions.add(action)
        return this
    }

    fun withIntent(block: (Intent) -> Unit): RouteMeta = addAction { block(it.intent) }

    /** The intent and transition of this route, with its actions applied. */
    private fun buildInfo(context: Context): RouteInfoBuilder {
        // setClassName with a context resolves className inside that context's own package.
        val builder = RouteInfoBuilder(Intent().setClassName(context, className))
        actions.forEach { it(builder) }
        return builder
    }

    /**
     * Starts the route from [context], or from the application context given to NyRouter.init
     * when it is null; [options] are the activity options.
     */
    fun navigate(context: Context?, options: Bundle? = null) {
        // A null context with no NyRouter.context throws InitException.
        val from = context ?: NyRouter.context
            ?: throw InitException("NyRouter::Init::Invoke init(context) first!")
        val builder = buildInfo(from)
        val info = builder.activityInfo
        // A non-zero id for either animation counts as animated; both 0 leave the system's default
        // transition.
        val animated = info.enterAnim != 0 || info.exitAnim != 0
        if (from is Activity) {
            from.startActivity(builder.intent, options)
            // From an activity the transition is set right after starting, with
            // overridePendingTransition.
            if (animated) from.overridePendingTransition(info.enterAnim, info.exitAnim)
        } else {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val activityOptions = if (animated) {
                // The animation bundle is merged with the caller's options; on a shared key the
                // caller's value wins, because putAll writes last.
                ActivityOptions.makeCustomAnimation(from, info.enterAnim, info.exitAnim).toBundle()
                    .apply { options?.let { putAll(it) } }
            } else options
            from.startActivity(builder.intent, activityOptions)
        }
    }

    /**
     * start and open are aliases of navigate; open drops the options.
     */
    fun start(context: Context?, options: Bundle? = null) = navigate(context, options)

    fun open(context: Context?) = navigate(context, null)
}

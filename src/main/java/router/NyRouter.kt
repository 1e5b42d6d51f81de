/*
 * Holds process-wide router state: a lazily created instance, an init flag and the application
 * context, plus a factory that makes routes from class names.
 */
package router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta

/**
 * The app's router: init(context) runs once at start, before any route is built.
 */
class NyRouter {
    companion object {
        @Volatile
        @JvmStatic
        var instance: NyRouter? = null

        @JvmStatic
        var isInitialized: Boolean = false
            private set

        /** The application context, used to start a route that is given no context. */
        @JvmStatic
        var context: Context? = null
            private set

        @JvmStatic
        fun init(context: Context) {
            // Keeping only the application context avoids holding an activity for the life of the
            // process.
            this.context = context.applicationContext
            // Set after context, so once the flag is true the context is already stored.
            isInitialized = true
        }

        /** A route to the screen of the given class name. */
        @JvmStatic
        fun route(router: NyRouter, className: String): RouteMeta = RouteMeta(className)
    }
}

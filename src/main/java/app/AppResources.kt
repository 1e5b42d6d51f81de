/*
 * One process-wide holder: init stores the resources, and get falls back to the system set until
 * then.
 */
package app

import android.content.Context
import android.content.res.Resources

/** The application's resources, for code that holds no context. */
object AppResources {

    private var resources: Resources? = null

    @JvmStatic
    fun init(context: Context) {
        // Reads them from the application context, so any Context passed in gives the same result.
        resources = context.applicationContext.resources
    }

    /** Before init this gives the system resources, which carry the same display metrics. */
    @JvmStatic
    fun get(): Resources = resources ?: Resources.getSystem()
}

/*
 * Keeps one Application and a weak reference to the latest created or resumed activity. Both are
 * set through lifecycle callbacks that init registers, and get throws IllegalStateException until
 * init has run.
 */
package core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The application context for code that has none at hand, and the activity created or resumed
 * last. init runs from the Application or the activity that needs it; it registers once per Application.
 */
object AppContext {
    private var application: Application? = null
    /**
     * The reference is weak so a finished activity can be collected. Nothing clears it on destroy,
     * so currentActivity returns null only once the activity is gone from memory.
     */
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun init(application: Application) {
        // A repeated init with the same Application returns here, so its callbacks are registered
        // only once. A different Application replaces the stored one.
        if (this.application === application) return
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                current = WeakReference(activity)
            }

            // Resuming also updates the reference, so returning to an earlier activity makes it
            // current again.
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun get(): Context = application ?: throw IllegalStateException("AppContext.init has not run")

    /** The activity created or resumed last, while it lives. */
    @JvmStatic
    fun currentActivity(): Activity? = current?.get()
}

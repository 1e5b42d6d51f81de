/*
 * Writes the throwable with its stack trace at warning level.
 */
package logging

import android.util.Log

/**
 * Logs a failure caught in a view's work.
 */
object Logger {
    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w("Logger", throwable.message, throwable)
    }
}

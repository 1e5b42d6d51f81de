/*
 * Writes the throwable, with its message and stack trace, at error level under the ErrorLogger
 * tag.
 */
package logging

import android.util.Log

/**
 * Logs a failure that the caller handles by going on without its result.
 */
object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e("ErrorLogger", throwable.message, throwable)
    }
}

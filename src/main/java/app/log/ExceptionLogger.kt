/*
 * One instance behind a private constructor; each call writes the throwable's stack trace at warn
 * level under the tag ExceptionLogger.
 */
package app.log

import android.util.Log

/**
 * Logs exceptions that the code catches and carries on from.
 */
class ExceptionLogger private constructor() {
    fun logException(e: Throwable) {
        Log.w("ExceptionLogger", e)
    }

    companion object {
        private val instance = ExceptionLogger()

        @JvmStatic
        fun getInstance(): ExceptionLogger = instance
    }
}

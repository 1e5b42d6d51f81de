/*
 * Each call gives the view its own lastClick, captured by the lambda and timed on elapsedRealtime,
 * which clock changes don't move. With 500 ms, clicks at 1000, 1300 and 1600 run, drop, run.
 */
package views

import android.os.SystemClock
import android.view.View

object ViewClickUtils {
    /** Clicks within intervalMillis of the last handled one are dropped. */
    @JvmStatic
    fun setThrottledClickListener(view: View, intervalMillis: Long, listener: View.OnClickListener) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= intervalMillis) {
                lastClick = now
                listener.onClick(it)
            }
        }
    }
}

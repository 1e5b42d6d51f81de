/*
 * close finishes the wrapped context only when it is an Activity; any other context is left alone.
 */
package dialog

import android.app.Activity
import android.content.Context

/**
 * The screen that shows the welcome flow's dialogs; closing the offline notice closes that screen.
 */
class DialogHelper(val context: Context) {
    fun close() {
        (context as? Activity)?.finish()
    }
}

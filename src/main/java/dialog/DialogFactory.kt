/*
 * Builds an AlertDialog, without showing it, with a caller-given positive button and a cancel
 * button.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogFactory {
    /**
     * A dialog with a positive button and a cancel button.
     */
    @JvmStatic
    fun create(
        context: Context,
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener,
        positiveText: String,
        dismissListener: DialogInterface.OnDismissListener?,
    ): AlertDialog {
        // The cancel button has no listener, so it only closes the dialog; however the dialog
        // closes, dismissListener runs when one is given.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener(dismissListener)
            .create()
    }
}

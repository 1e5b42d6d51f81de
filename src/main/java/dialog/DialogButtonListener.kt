/*
 * On a button click, dismisses the dialog, then closes the helper's screen.
 */
package dialog

import android.content.DialogInterface

class DialogButtonListener(private val dialogHelper: DialogHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        dialogHelper.close()
    }
}

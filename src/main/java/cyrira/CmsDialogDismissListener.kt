/*
 * A stateless dismiss listener. The private constructor makes INSTANCE, a static field for Java,
 * the only instance.
 */
package cyrira

import android.content.DialogInterface

/**
 * Closing the app-store dialog needs nothing more.
 */
class CmsDialogDismissListener private constructor() : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = Unit

    companion object {
        @JvmField
        val INSTANCE = CmsDialogDismissListener()
    }
}

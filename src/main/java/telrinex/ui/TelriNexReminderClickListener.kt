/*
 * One listener class serves several views; its mode, fixed at construction, picks what a click
 * does.
 */
package telrinex.ui

import android.view.View
import com.torlanix.px.telrinex.TelriNexReminderController

/**
 * Mode 4 (close icon) folds the action text away, mode 5 (top icon) shows it again, mode 6 (the
 * action text) closes the panel.
 */
class TelriNexReminderClickListener(
    private val controller: TelriNexReminderController,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any mode but 4 or 5 hides the panel, not only mode 6.
        when (mode) {
            4 -> controller.viewModel().showButtonText(false)
            5 -> controller.viewModel().showButtonText(true)
            else -> controller.hide()
        }
    }
}

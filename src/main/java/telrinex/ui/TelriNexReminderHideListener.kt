/*
 * Once a hide animation ends, the reminder layout is removed from layout, the controller's
 * animating flag is cleared and the caller's callback runs, in that order.
 */
package telrinex.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.torlanix.px.telrinex.TelriNexReminderController

class TelriNexReminderHideListener(
    private val controller: TelriNexReminderController,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        controller.binding.reminderLayout.visibility = View.GONE
        controller.isAnimating = false
        onEnd.invoke()
    }
}

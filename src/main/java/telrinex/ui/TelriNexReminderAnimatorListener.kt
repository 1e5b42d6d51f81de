/*
 * Once an animation ends, this listener removes the process layout, clears the controller's
 * animating flag and then runs the callback; start, repeat and cancel do nothing.
 */
package telrinex.ui

import android.animation.Animator
import android.view.View
import com.torlanix.px.telrinex.TelriNexReminderController

class TelriNexReminderAnimatorListener(
    private val controller: TelriNexReminderController,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled animation clears
     * the flag and runs the callback too.
     */
    override fun onAnimationEnd(animation: Animator) {
        controller.binding.processLayout.visibility = View.GONE
        controller.isAnimating = false
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}

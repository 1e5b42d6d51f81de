/*
 * The runnable does one of three things to the reminder layout, chosen by mode. Modes 0 and 1 push
 * the layout down by its measured height, and mode 1 then reports the slide as done to the
 * controller. Any other mode slides it up by that height over 150 ms. A measured height of 0
 * leaves the layout where it is.
 */
package telrinex.ui

import android.view.animation.DecelerateInterpolator
import com.torlanix.px.telrinex.TelriNexReminderController

class TelriNexReminderRunnable(
    private val controller: TelriNexReminderController,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // move the reminder layout out of view
                controller.binding.reminderLayout.translationY =
                    controller.binding.reminderLayout.measuredHeight.toFloat()
            }
            1 -> {
                // move the reminder layout out of view
                controller.binding.reminderLayout.translationY =
                    controller.binding.reminderLayout.measuredHeight.toFloat()

                controller.onSlideDone()
            }
            else -> {
                // The move is relative, so the layout ends at translation 0 only when an earlier
                // mode 0 or 1 pushed it down by this same height.
                val height = controller.binding.reminderLayout.measuredHeight.toFloat()
                controller.binding.reminderLayout.animate()
                    .translationYBy(-height)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(150)
                    .setListener(
                        TelriNexReminderProgressListener(
                            controller
                        )
                    )
                    .start()
            }
        }
    }
}

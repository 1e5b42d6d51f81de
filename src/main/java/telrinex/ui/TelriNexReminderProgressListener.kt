/*
 * The listener watches the reminder layout's slide-up. The layout is made visible when the slide
 * starts, so the movement can be seen. On end it builds a two-second decelerating set that fills
 * processAnimate from 0 to its max while animating a colour value, with both animators repeating.
 * The set is kept on the controller.
 */
package telrinex.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.log.ExceptionLogger
import com.torlanix.px.telrinex.TelriNexReminderController

/**
 * After the slide-up ends, this starts an endless progress fill paired with a colour pulse, in
 * place of any loop that an earlier slide-up started.
 */
class TelriNexReminderProgressListener(
    private val controller: TelriNexReminderController
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // progress animation
        val progressBar = controller.binding.processAnimate

        val set = AnimatorSet()
        set.interpolator = DecelerateInterpolator()
        // The set's duration and interpolator pass to both children. Because the progress animator
        // repeats forever, the set never reaches its own end.
        set.duration = 2000
        val progressAnimation = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            0,
            progressBar.max
        )
        progressAnimation.repeatCount = ObjectAnimator.INFINITE
        val colorAnimation = ObjectAnimator.ofArgb(
            Color.parseColor("#81E6FF"),
            Color.parseColor("#01B6E3")
        )
        // The colour pulse only reaches the bar when its progress drawable is a LayerDrawable with
        // a ClipDrawable at index 1. Otherwise the error is logged, and the colour animator runs
        // once without a listener while the fill still loops.
        try {
            val drawable = (
                progressBar.progressDrawable as
                    LayerDrawable
                ).run {
                    getDrawable(1) as ClipDrawable
                }
            colorAnimation.addUpdateListener(
                ProgressUpdateListener(
                    drawable,
                    colorAnimation
                )
            )
            colorAnimation.repeatCount = ObjectAnimator.INFINITE
        } catch (e: Exception) {
            ExceptionLogger.getInstance().logException(e)
        }

        set.playTogether(progressAnimation, colorAnimation)
        // A loop left from an earlier slide-up stops before this one starts.
        controller.progressLoop?.cancel()
        controller.progressLoop = set
        set.start()
        // The animating flag clears as soon as the loop starts, not when the loop stops.
        controller.isAnimating = false
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        controller.binding.reminderLayout.visibility = View.VISIBLE
    }
}

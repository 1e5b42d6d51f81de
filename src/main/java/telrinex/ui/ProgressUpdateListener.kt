/*
 * Recolours a clip drawable on every animation frame.
 */
package telrinex.ui

import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable

/**
 * Tints the progress fill with the colour animator's current colour.
 */
class ProgressUpdateListener(
    private val drawable: ClipDrawable,
    private val colorAnimation: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the colour animator given at construction; its value must be an Int, as an ARGB
        // animator gives.
        drawable.setTint(colorAnimation.animatedValue as Int)
    }
}

/*
 * A GradientDrawable with a rounded stroke, which reports a fixed inset on every side as its
 * padding.
 */
package drawable

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import kotlin.math.roundToInt

/**
 * A rounded border of [borderColor] that pads its view's content by [padding] pixels.
 */
class BorderDrawable(borderColor: Int, cornerRadius: Float, private val padding: Float, borderWidth: Float) : GradientDrawable() {
    init {
        setStroke(borderWidth.roundToInt(), borderColor)
        setCornerRadius(cornerRadius)
    }

    /**
     * Returning true tells the view there is padding, so content is inset; padding 4.6 gives 5 px
     * on each side.
     */
    override fun getPadding(padding: Rect): Boolean {
        val inset = this.padding.roundToInt()
        padding.set(inset, inset, inset, inset)
        return true
    }
}

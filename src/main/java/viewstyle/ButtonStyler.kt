/*
 * Replaces the button's whole background with a new GradientDrawable on each call; the stroke
 * width of 2 is in pixels, and the text turns white in every state.
 */
package viewstyle

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button

object ButtonStyler {
    /** Fills [button] with [fillColor] inside a [strokeColor] border, under white text. */
    @JvmStatic
    fun applyColors(button: Button, fillColor: Int, strokeColor: Int) {
        button.background = GradientDrawable().apply {
            setColor(fillColor)
            setStroke(2, strokeColor)
        }
        button.setTextColor(ColorStateList.valueOf(Color.WHITE))
    }
}

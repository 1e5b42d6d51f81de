/*
 * Converts dp to pixels by the display's density. At density 1.5, 3 dp is 4.5 px: dpToPx rounds it
 * to 5, while dpToPxFloat keeps 4.5.
 */
package util

import android.util.DisplayMetrics
import android.util.TypedValue

object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Float, displayMetrics: DisplayMetrics): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics))

    @JvmStatic
    fun dpToPxFloat(dp: Int, displayMetrics: DisplayMetrics): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
}

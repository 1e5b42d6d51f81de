/*
 * Converts dp to whole pixels with the system density, rounding: 1.3 dp at density 2 gives 2.6, so
 * 3.
 */
package display

import android.content.res.Resources
import kotlin.math.roundToInt

object ThemeUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

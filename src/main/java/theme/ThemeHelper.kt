/*
 * One shared instance holds the theme state: colour overrides keyed by layout colour, and an
 * optional primary colour that callers set.
 */
package theme

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView

/**
 * The shop's theme colours: a colour of the layouts may be replaced by the shop's own, and the
 * shop's primary colour, when set, goes to the texts and views that take the theme.
 */
class ThemeHelper private constructor() {

    var primaryColor: Int? = null
    val colorOverrides = HashMap<Int, Int>()

    /**
     * Unmapped colours pass through: with red mapped to blue, red gives blue and green stays
     * green.
     */
    fun getThemeColor(color: Int): Int = colorOverrides[color] ?: color

    fun getPriceColor(color: Int): Int = getThemeColor(color)

    fun applyTextTheme(view: TextView) {
        // A null primary colour leaves the view's own colours untouched.
        primaryColor?.let { view.setTextColor(it) }
    }

    fun applyButtonTheme(button: Button) = applyViewTheme(button)

    fun applyViewTheme(view: View) {
        primaryColor?.let { view.backgroundTintList = ColorStateList.valueOf(it) }
    }

    companion object {
        private val instance = ThemeHelper()

        @JvmStatic
        fun getInstance(): ThemeHelper = instance
    }
}

/*
 * Reads the main theme colour from resources through the app context.
 */
package themecolor

import core.AppContext
import core.R

/**
 * The colours of the shop's theme.
 */
object ThemeColors {
    @JvmStatic
    fun mainColor(): Int = AppContext.get().getColor(R.color.theme_main_color)
}

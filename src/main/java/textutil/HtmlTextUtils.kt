package textutil

import java.util.Locale

object HtmlTextUtils {
    /**
     * Lower case with every character that is not a letter or digit left out: "Shop_Single-Code"
     * gives "shopsinglecode"; null gives "".
     */
    fun normalize(text: String?): String =
        text.orEmpty().filter { it.isLetterOrDigit() }.lowercase(Locale.ROOT)
}

/*
 * Text helpers: normalize folds strings for comparison, toSpanned renders HTML, and findIndices
 * locates formatted arguments.
 */
package textutil

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale

object HtmlTextUtils {
    /**
     * Lower case with every character that is not a letter or digit left out: "Shop_Single-Code"
     * gives "shopsinglecode"; null gives "".
     */
    fun normalize(text: String?): String =
        text.orEmpty().filter { it.isLetterOrDigit() }.lowercase(Locale.ROOT)

    /** HTML text as styled text; null gives an empty text. */
    @JvmStatic
    fun toSpanned(html: String?, imageGetter: Html.ImageGetter?, flags: Int): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), flags, imageGetter, null)

    /**
     * Matches one Formatter placeholder; group 1 holds an explicit argument index such as 2$, when
     * there is one.
     */
    private val placeholder = Regex("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z]")

    /**
     * Where each argument lands once String.format(template, *args) has run: one index per
     * placeholder of the template, in order. "Take %s in %s" with "12" and "3 days" gives 5 and 11.
     */
    @JvmStatic
    fun findIndices(template: String, vararg args: String): List<Int> {
        val indices = ArrayList<Int>()
        var shift = 0
        var next = 0
        for (match in placeholder.findAll(template)) {
            // An explicit index is 1-based and leaves the running counter alone: "%2$s by %1$s"
            // with "A" and "Bb" gives 0, then 8 minus a shift of 2, so 6.
            val position = match.groupValues[1].dropLast(1).toIntOrNull()?.minus(1) ?: next++
            val value = args.getOrNull(position) ?: continue
            indices.add(match.range.first + shift)
            // Each substitution moves later text by the argument's length minus the placeholder's
            // length.
            shift += value.length - match.value.length
        }
        return indices
    }
}

/*
 * Formats a millisecond time as text with the date-only pattern, until applyDefaultFormat switches
 * this instance to date and time.
 */
package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time in milliseconds that prints as a date; null prints as an empty text. */
class DateWrapper(val time: Long?) {

    var pattern = DATE_PATTERN

    /** Prints the time of day after the date. */
    fun applyDefaultFormat() {
        pattern = DEFAULT_PATTERN
    }

    /**
     * Builds a new SimpleDateFormat on each call, in the default locale and time zone, so a
     * pattern change shows on the next print.
     */
    override fun toString(): String =
        time?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(Date(it)) } ?: ""

    companion object {
        const val DATE_PATTERN = "yyyy/MM/dd"
        const val DEFAULT_PATTERN = "yyyy/MM/dd HH:mm"
    }
}

/*
 * The pattern is rebuilt from the flags on every toString, so flag changes take effect at the next
 * call.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a date as yyyy/MM/dd, without the year when [showYear] is off, followed by HH:mm when
 * [showTime] is on (HH:mm:ss with [showSeconds]).
 */
class TorlanixDateFormatter(private val date: Date) {
    var showYear = true
    var showTime = false
    var showSeconds = false

    override fun toString(): String {
        val day = if (showYear) "yyyy/MM/dd" else "MM/dd"
        // showSeconds counts only when showTime is on; showYear off with showTime on gives the
        // pattern MM/dd HH:mm.
        val time = if (!showTime) "" else if (showSeconds) " HH:mm:ss" else " HH:mm"
        return SimpleDateFormat(day + time, Locale.ROOT).format(date)
    }
}

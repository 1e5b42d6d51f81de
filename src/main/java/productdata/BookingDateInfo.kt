/*
 * Builds the arrival text of a booked product from DateWrapper's text.
 */
package productdata

import date.DateWrapper
import java.util.concurrent.TimeUnit

/**
 * When a booked product can arrive: from a start to an end date when both are given, else the
 * day that lies earlyDays from today.
 */
class BookingDateInfo(
    val earlyDays: Int,
    val startDate: Long?,
    val endDate: Long?,
) {
    fun formatDate(): String =
        if (startDate != null && endDate != null) {
            "${DateWrapper(startDate)} - ${DateWrapper(endDate)}"
        } else {
            // Counted from the moment of the call, so the text moves with the clock: earlyDays 3
            // on the 10th gives the 13th. A start date without an end date also lands here.
            DateWrapper(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(earlyDays.toLong())).toString()
        }
}

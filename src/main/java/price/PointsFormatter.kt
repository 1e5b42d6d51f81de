/*
 * Writes points and an optional cash amount with US grouping and at most two decimals, so the text
 * is the same whatever the device locale.
 */
package price

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PointsFormatter {

    /** 1000 points with 50 to pay gives "1,000 points + 50"; nothing to pay gives "1,000 points". */
    @JvmStatic
    fun format(points: Long, unit: String, price: BigDecimal): String {
        val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
        val text = "${format.format(points)} $unit"
        // A zero or negative price leaves the cash part out.
        return if (price.signum() > 0) "$text + ${format.format(price)}" else text
    }
}

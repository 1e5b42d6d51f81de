/*
 * Rounds through BigDecimal.valueOf, which uses the double's decimal string, so 4.25 rounds up as
 * written.
 */
package textutil

import java.math.BigDecimal
import java.math.RoundingMode

object TextFormatUtils {

    /** 4.25 with one digit gives "4.3". */
    @JvmStatic
    fun formatDecimal(value: Double, digits: Int): String =
        BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString()
}

/*
 * Exposes PriceStyle's decimal format for one currency.
 */
package price

import priceformat.PriceStyle
import java.text.DecimalFormat
import java.util.Currency

/** Number format of a currency's amounts; callers clone decimalFormat before changing it. */
class PriceFormatter(currency: Currency) {

    /**
     * Read once here, so every caller shares this single instance.
     */
    val decimalFormat: DecimalFormat = PriceStyle(currency).decimalFormat
}

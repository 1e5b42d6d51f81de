/*
 * PriceStyle builds a currency's number format, and PriceText prints one amount with it,
 * optionally prefixed by a minus sign and the unit.
 */
package priceformat

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/** How the amounts of one currency print: grouped thousands and the currency's own decimals. */
class PriceStyle(val currency: Currency) {

    val decimalFormat: DecimalFormat
        get() {
            // Pseudo-currencies report -1 fraction digits and are clamped to 0. With HALF_UP
            // rounding, JPY 1200.6 therefore prints "1,201".
            val digits = currency.defaultFractionDigits.coerceAtLeast(0)
            val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = digits
            format.roundingMode = RoundingMode.HALF_UP
            return format
        }
}

/** An amount in a style: "NT$1,200", or "-NT$50" as a discount. */
class PriceText(val style: PriceStyle, val amount: BigDecimal, val unit: String) {

    /**
     * showSymbol defaults to off, so the unit prints only after a caller sets it.
     */
    var showSymbol = false
    var isDiscount = false
        private set

    fun asDiscount(): PriceText {
        isDiscount = true
        return this
    }

    /**
     * The sign comes only from isDiscount, because the absolute value is printed: -50 without
     * asDiscount prints "50", and with it and showSymbol prints "-NT$50".
     */
    override fun toString(): String =
        (if (isDiscount) "-" else "") + (if (showSymbol) unit else "") +
            style.decimalFormat.format(amount.abs())
}

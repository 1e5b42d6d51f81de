/*
 * Both amounts get the same symbol prefix and number format, and only the suggested price view is
 * struck through.
 */
package price

import android.graphics.Paint
import android.widget.TextView
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Writes a price and its struck-through suggested price into two text views. */
class PriceRenderer(
    private val priceView: TextView,
    private val suggestPriceView: TextView,
) {
    /** currencySymbol null writes the default "$". */
    fun setPrice(price: BigDecimal, suggestPrice: BigDecimal, currencySymbol: String?) {
        val symbol = currencySymbol ?: "$"
        priceView.text = format(symbol, price)
        suggestPriceView.text = format(symbol, suggestPrice)
        // The strike flag is or-ed into the existing paint flags, so other flags are kept; nothing
        // here clears it again.
        suggestPriceView.paintFlags = suggestPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Each call builds a new US-symbol format with grouping and up to two decimals: symbol "$" and
     * 1234.5 give "$1,234.5", and 0 gives "$0".
     */
    private fun format(symbol: String, value: BigDecimal) =
        symbol + DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(value)
}

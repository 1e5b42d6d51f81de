/*
 * Currency helpers: one maps a code to java.util.Currency, and the others read a rate and a price
 * unit from CurrencyConfig, with fallbacks.
 */
package currencyutil

import priceformat.CurrencyConfig
import java.math.BigDecimal
import java.util.Currency

object CurrencyUtils {

    @JvmStatic
    fun toCurrency(code: String): Currency = findCurrency(code)

    /** The rate that turns an amount of the shop's currency into the given one; 1 when unset. */
    @JvmStatic
    fun getExchangeRate(config: CurrencyConfig, currency: String): BigDecimal =
        config.exchangeRates[currency] ?: BigDecimal.ONE
}

/**
 * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
 * code. The symbol that getPriceUnit falls back to depends on the default locale.
 */
fun findCurrency(code: String): Currency = Currency.getInstance(code)

/** The unit printed before an amount: the configured one, else the currency's symbol. */
fun getPriceUnit(config: CurrencyConfig, code: String): String =
    config.priceUnits[code] ?: findCurrency(code).symbol

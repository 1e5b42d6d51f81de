/*
 * Keeps one process-wide holder of the shop's CurrencyConfig, together with the config type
 * itself. Each init call replaces any earlier holder, so a second call swaps the settings for
 * every later reader.
 */
package priceformat

import java.math.BigDecimal

/**
 * The shop's currency settings for every price shown. The Application calls init once; until
 * then instance is null.
 */
class PriceFormatHelper private constructor(val config: CurrencyConfig) {

    /**
     * Returns the same object as config.
     */
    val currencyConfig: CurrencyConfig
        get() = config

    companion object {
        @JvmStatic
        var instance: PriceFormatHelper? = null
            /**
             * With a private setter, init is the only way to set instance, and nothing here sets
             * it back to null.
             */
            private set

        @JvmStatic
        fun init(config: CurrencyConfig) {
            instance = PriceFormatHelper(config)
        }
    }
}

/**
 * The shop's currency (ISO 4217 code), the rate each shown currency takes against it and the unit
 * each is printed with ("NT$"); a currency without its own unit prints its symbol.
 */
class CurrencyConfig @JvmOverloads constructor(
    val currency: String,
    val exchangeRates: Map<String, BigDecimal> = emptyMap(),
    val priceUnits: Map<String, String> = emptyMap(),
) {
    fun getCurrencyCode(): String = currency
}

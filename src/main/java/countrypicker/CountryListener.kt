/*
 * Callback that receives the country a picker chose, as a string.
 */
package countrypicker

interface CountryListener {
    fun onCountrySelected(country: String)
}

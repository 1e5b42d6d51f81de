/*
 * Gives the date-only pattern as fixed text, the same one DateWrapper uses by default.
 */
package dateformat

/**
 * The pattern dates are shown in.
 */
object DatePatterns {
    @JvmStatic
    fun get(): String = "yyyy/MM/dd"
}

/*
 * A single process-wide flag. @JvmStatic gives Java static accessors for reading and setting it.
 */
package config

/** Turns off the click handlers that the product page attaches while binding. */
object ClickConfig {

    @JvmStatic
    var clickDisabled = false

    @JvmStatic
    fun isClickDisabled(): Boolean = clickDisabled
}

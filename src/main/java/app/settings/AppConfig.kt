/*
 * Holds four mutable global values, which Java reads as static fields and Kotlin through getters.
 * They keep their empty, zero or false defaults until something sets them.
 */
package app.settings

/**
 * The app's configuration values, set at start-up.
 */
object AppConfig {
    @JvmField var textValue: String = ""
    @JvmField var secondTextValue: String = ""
    @JvmField var numberValue: Int = 0
    @JvmField var flagEnabled: Boolean = false

    fun getTextValue(): String = textValue
    fun getSecondTextValue(): String = secondTextValue
    fun getNumberValue(): Int = numberValue
    fun isFlagEnabled(): Boolean = flagEnabled
}

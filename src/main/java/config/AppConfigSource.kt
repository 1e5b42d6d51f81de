/*
 * Exposes three text values and one boolean flag for an implementer to supply.
 */
package config

interface AppConfigSource {
    fun getTextValue(): String
    fun getSecondTextValue(): String
    fun getNumberText(): String
    fun isFlagEnabled(): Boolean
}

/*
 * Region codes, each paired with its lowercase string.
 */
package app.settings

enum class CountryCode(val value: String) {
    Tw("tw"),
    Hk("hk"),
    My("my"),
    Px("px"),
    None("none");

    companion object {
        /**
         * Both sides are lowercased before comparing, so "HK" gives Hk. Unmatched text gives None.
         */
        fun fromType(type: String): CountryCode {
            return values().firstOrNull { it.value.lowercase() == type.lowercase() } ?: None
        }
    }
}

/*
 * A read-only delegate that queries the preferences on every read and never caches a value.
 */
package preferences

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a Boolean, Int or String stored under key, or the default when nothing is stored.
 */
class PreferenceDelegate<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: T
) : ReadOnlyProperty<Any, T> {

    /**
     * The runtime type of default picks the getter. A Long or Float default therefore throws
     * IllegalArgumentException on the first read, and so does a null default, because null matches
     * no branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is String -> prefs.getString(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
}

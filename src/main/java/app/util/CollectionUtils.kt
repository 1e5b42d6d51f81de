/*
 * Wraps firstOrNull, so a list whose first element is null gives the same result as an empty list.
 */
package app.util

object CollectionUtils {
    /**
     * The first item of [items], or null when there is none.
     */
    fun <T> itemOrNull(items: List<T>): T? = items.firstOrNull()
}

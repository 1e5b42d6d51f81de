/*
 * Lists read key for item identity and contentType for view reuse.
 */
package app.data.entry

/**
 * An entry of a lazy list: its key (null lets the list use the position) and its content type.
 */
interface NamedItem {
    fun key(): String?

    fun contentType(): Any?
}

/*
 * Resume is the only value, so handlers need only one case.
 */
package app.data.mapper

/**
 * Something that makes the reminder panel apply its latest state again, such as the host's return.
 */
enum class TelriNexEvent {
    Resume
}

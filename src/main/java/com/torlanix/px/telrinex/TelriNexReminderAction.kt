/*
 * setMode in TelriNexReminderController switches on these three values.
 */
package com.torlanix.px.telrinex

/**
 * What a reminder state asks of the panel: the full reminder, the compact process bar, or neither.
 */
enum class TelriNexReminderAction {
    Expand,
    Collapse,
    Dismiss
}

/*
 * Keeps the whole state in reminderState and splits it into the per-view live values only when
 * refresh runs. Each setState wraps the state, null included, in a new StateHolder, so every call
 * emits, even for a null or repeated state.
 */
package com.torlanix.px.telrinex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.mapper.TelriNexEvent
import telrinex.ui.TelriNexButtonState
import telrinex.ui.TelriNexProgressItem
import telrinex.ui.TelriNexReminderState

/**
 * The reminder panel's data: the state the host sets, and the parts of it that [refresh] hands to
 * the panel's views.
 */
class TelriNexReminderViewModel : ViewModel() {
    /** The latest state; its value is null once the host clears the reminder. */
    val reminderState = MutableLiveData<StateHolder>()
    val buttonState = MutableLiveData<TelriNexButtonState>()
    val title = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val content = MutableLiveData<CharSequence>()
    val footer = MutableLiveData<String>()
    val progress = MutableLiveData<List<TelriNexProgressItem>>()
    val event = MutableLiveData<TelriNexEvent>()

    fun setState(state: TelriNexReminderState?) {
        reminderState.value = StateHolder(state)
    }

    fun refresh() {
        // Returns early while no state is set or after a cleared one; the split values then keep
        // their last content.
        val state = reminderState.value?.value ?: return
        title.value = state.title
        status.value = state.status
        content.value = state.content
        footer.value = state.footer
        progress.value = state.progress
        buttonState.value = state.button
    }

    fun showButtonText(visible: Boolean) {
        // Does nothing until a refresh has set a button state; otherwise it replaces that state
        // with a copy.
        buttonState.value?.let { buttonState.value = it.copy(isVisible = visible) }
    }

    class StateHolder(val value: TelriNexReminderState?)
}

/*
 * Each row keeps its text, enabled flag, handle, target and key in private fields read through
 * accessor functions. ClickableItem adds its type and its own selected flag.
 */
package app.data.mapper

import app.data.action.ItemHandle
import app.data.action.ItemTarget

/**
 * A row of a menu list: clickable rows can be selected and take their look from [ClickableItem.type];
 * plain rows are never selected.
 */
sealed class MenuItem(
    private val label: String,
    private val enabled: Boolean,
    private val itemHandle: ItemHandle,
    private val itemTarget: ItemTarget,
    private val itemKey: String?
) {
    fun text(): String = label

    open fun isSelected(): Boolean = false

    fun isEnabled(): Boolean = enabled

    fun handle(): ItemHandle = itemHandle

    fun target(): ItemTarget = itemTarget

    fun key(): String? = itemKey

    /**
     * Yields the subclass's simple name, ClickableItem or PlainItem, so rows of one subclass share
     * a content type.
     */
    fun contentType(): Any? = javaClass.simpleName

    class ClickableItem(
        text: String,
        handle: ItemHandle,
        target: ItemTarget,
        val type: Int = 0,
        private val selected: Boolean = false,
        enabled: Boolean = true,
        key: String? = null
    ) : MenuItem(text, enabled, handle, target, key) {
        /**
         * Returns the constructor flag; PlainItem keeps the base value, false.
         */
        override fun isSelected(): Boolean = selected
    }

    class PlainItem(
        text: String,
        handle: ItemHandle,
        target: ItemTarget,
        enabled: Boolean = true,
        key: String? = null
    ) : MenuItem(text, enabled, handle, target, key)
}

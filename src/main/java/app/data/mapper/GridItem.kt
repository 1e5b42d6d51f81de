package app.data.mapper

import app.data.action.ItemHandle
import app.data.action.ItemTarget

/**
 * A cell of a menu grid. Type 2 is shown as a text row whatever its [kind].
 */
data class GridItem(
    val text: String,
    val kind: ItemKind,
    val handle: ItemHandle,
    val target: ItemTarget,
    val type: Int = 0,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val isHighlighted: Boolean = false
)

/*
 * Placement step that puts the single measured child at the origin; placeRelative mirrors that
 * position in right-to-left layouts.
 */
package app.ui.lazylist

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutBlock(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}

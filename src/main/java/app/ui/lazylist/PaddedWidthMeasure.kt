/*
 * Measure policy for a layout modifier. It widens the incoming width constraints, measures the
 * single child once, and reports the child's own size, leaving placement to PlaceableLayoutBlock.
 */
package app.ui.lazylist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Widens both width bounds by [padding] before measuring the content; an unbounded maximum stays unbounded.
internal class PaddedWidthMeasure(
    private val padding: Dp
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // The conversion uses the scope's density, so 8.dp at density 2 adds 16 px. Constraints of
        // 100..300 px then become 116..316 px.
        val extraPx = with(scope) { padding.roundToPx() }
        val newMin = (constraints.minWidth) + extraPx
        // Adding to Constraints.Infinity would overflow the Int, so an unbounded maximum is passed
        // through unchanged.
        val newMax = if (constraints.hasBoundedWidth) (constraints.maxWidth) + extraPx else Constraints.Infinity
        val placeable = measurable.measure(constraints.copy(minWidth = newMin, maxWidth = newMax))
        // The reported size is the child's measured size, not the widened constraints.
        return scope.layout(placeable.width, placeable.height, placementBlock = PlaceableLayoutBlock(placeable))
    }
}

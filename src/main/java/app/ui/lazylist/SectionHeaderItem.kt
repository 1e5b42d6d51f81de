/*
 * Draws a full-width grid header made of an optional spacer and a thin divider line, padded with
 * the same spacing-derived modifier as grid cells. The item returned by CollectionUtils.itemOrNull
 * for the list decides whether the spacer appears.
 */
package app.ui.lazylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.data.mapper.GridItem
import app.data.mapper.ItemKind
import app.data.mapper.ColorResources
import app.util.CollectionUtils

class SectionHeaderItem(private val spacing: Float, private val items: List<GridItem>) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Spacing is doubled before the dp conversion, matching GridItemsContent; 4f gives 8.dp.
        val mod = itemModifier(Modifier, (spacing * 2).dp)
        Column(mod, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // If this is null, the safe call makes the Image check false and no spacer is added.
            val first = CollectionUtils.itemOrNull(items)
            // Image items get extra space above the divider line
            if (first?.kind === ItemKind.Image) {
                Spacer(Modifier.height(16.dp))
            }
            // The 9.dp box gives 4.dp to padding at both top and bottom. Because background comes
            // after padding, only the middle 1.dp strip is coloured.
            Box(Modifier
                .height(9.dp)
                .fillMaxWidth()
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                .background(colorResource(ColorResources.cms_color_black_350)))
        }
    }
}

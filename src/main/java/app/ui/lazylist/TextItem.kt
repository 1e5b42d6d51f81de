/*
 * Renders one menu entry as text in a box, where layout, colour, weight, background and
 * clickability each follow one flag. Callers can use itemModifier to get a full-width modifier
 * inset on both sides and pass it in as modifier.
 */
package app.ui.lazylist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.data.mapper.ColorResources

/**
 * A menu text: a row (start-aligned across the width) or a grid cell (centred). Selected text is
 * bold, disabled text grey and not clickable, a highlighted one has a tinted background.
 */
@Composable
fun TextItem(
    text: String,
    isRow: Boolean,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isEnabled: Boolean,
    isHighlighted: Boolean = false,
    onClick: () -> Unit
) {
    // The colour resource is resolved on every composition. Enabled text uses cms_color_black and
    // disabled text uses cms_color_black_735.
    val color = colorResource(if (isEnabled) ColorResources.cms_color_black else ColorResources.cms_color_black_735)
    // The caller's modifier comes first, so any padding it adds lies outside the background and
    // the tap area. The background and clickable come before the 12dp vertical padding, so the
    // tint and the tap area both cover that padding.
    Box(
        modifier
            .then(if (isRow) Modifier.fillMaxWidth() else Modifier)
            .background(if (isHighlighted) Color(0xFFFFF2CC) else Color.Transparent)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = if (isRow) Alignment.CenterStart else Alignment.Center
    ) {
        // Weight depends only on isSelected, so a selected entry that is disabled is bold and
        // drawn in the disabled colour.
        BasicText(text, style = TextStyle(color = color, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal))
    }
}

/**
 * Spans the width, inset by [inset] on both sides.
 */
fun itemModifier(modifier: Modifier, inset: Dp): Modifier = modifier.fillMaxWidth().padding(horizontal = inset)

/*
 * Draws one image cell. fillMaxWidth with an aspect ratio of 1 makes its height equal to its
 * width. A remembered GridItemClickAction turns the item into a click handler.
 */
package app.ui.lazylist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.data.action.ItemHandle
import app.data.action.ItemTarget
import app.data.mapper.ColorResources
import app.data.mapper.GridItem

/**
 * An image cell: a square placeholder described by the item's text, calling back with the item's
 * handle and target when clicked.
 */
@Composable
fun ImageItem(item: GridItem, onItemClick: (ItemHandle, ItemTarget) -> Unit) {
    // Keyed on both arguments, so a new callback or a new item builds a new action. Otherwise
    // recomposition reuses the same instance, and clickable keeps receiving an equal onClick.
    val action = remember(onItemClick, item) { GridItemClickAction(onItemClick, item) }
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(colorResource(ColorResources.cms_color_black_350))
            .clickable(enabled = item.isEnabled, onClick = action)
            .semantics { contentDescription = item.text }
    )
}

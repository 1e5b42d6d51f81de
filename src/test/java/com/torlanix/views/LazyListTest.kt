/*
 * Renders the lazy list helpers in a ComposeView and inspects the semantics tree directly, with no
 * compose test rule. show builds an activity, sets the content, idles the looper and flattens
 * every semantics node into a list. withText picks the single node carrying a text. Tests call
 * click actions straight from a node's config, and onItem records each handle and target pair in
 * clicks, so the order of calls can be checked.
 */
package com.torlanix.views

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.data.action.ItemHandle
import app.data.action.ItemTarget
import app.data.mapper.GridItem
import app.data.mapper.ItemKind
import app.data.mapper.MenuItem
import app.ui.lazylist.GridItemsContent
import app.ui.lazylist.IndexedItemBinder
import app.ui.lazylist.ItemKeyProvider
import app.ui.lazylist.ItemContentTypeSelector
import app.ui.lazylist.LazyItemsContent
import app.ui.lazylist.PaddedWidthMeasure
import app.ui.lazylist.SectionHeaderItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyListTest {
    /**
     * Each test instance starts with an empty list.
     */
    private val clicks = mutableListOf<Pair<ItemHandle, ItemTarget>>()
    private val onItem: (ItemHandle, ItemTarget) -> Unit = { handle, target -> clicks += handle to target }

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Composition runs once the view is attached by setContentView. The idle that follows lets
        // it finish.
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        // The ComposeView's first child is the composition's root view. Its semantics owner gives
        // the root node. walk adds parents before their children.
        walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        return nodes
    }

    private fun List<SemanticsNode>.withText(text: String) =
        single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    @Test
    fun menuRowsShowTextAndClickWithHandleAndTarget() {
        val items = listOf(
            MenuItem.ClickableItem("Orders", ItemHandle("orders"), ItemTarget("/orders"), type = 2, key = "orders"),
            MenuItem.PlainItem("Help", ItemHandle("help"), ItemTarget("/help"))
        )
        val nodes = show { LazyColumn {
                // Keys come from IndexedItemBinder with ItemKeyProvider, and content types come
                // from ItemContentTypeSelector.
                items(items.size, key = IndexedItemBinder(ItemKeyProvider, items), contentType = ItemContentTypeSelector(items)) {
                    // LazyItemsContent returns a function that is invoked with the item scope and
                    // the index.
                    LazyItemsContent(items, onItem)(this, it)
                }
            } }

        nodes.withText("Orders")
        nodes.withText("Help").config[SemanticsActions.OnClick].action!!.invoke()
        // Only Help was clicked, so exactly one pair is recorded.
        assertEquals(listOf(ItemHandle("help") to ItemTarget("/help")), clicks)
    }

    @Test
    fun gridTypeTwoIsTextRowWhateverKind() {
        // Coupons is of the Image kind but type 2. The test expects it to show as a text row.
        val items = listOf(
            GridItem("Coupons", ItemKind.Image, ItemHandle("coupons"), ItemTarget("/coupons"), type = 2),
            GridItem("Stores", ItemKind.Image, ItemHandle("stores"), ItemTarget("/stores")),
            GridItem("Points", ItemKind.Text, ItemHandle("points"), ItemTarget("/points"))
        )
        val nodes = show {
            LazyVerticalGrid(GridCells.Fixed(2)) { items(items.size) { GridItemsContent(items, 8f, onItem)(this, it) } }
        }

        nodes.withText("Coupons").config[SemanticsActions.OnClick].action!!.invoke()
        nodes.withText("Points")
        // Stores is found by its content description instead of by text.
        val image = nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Stores") }
        image.config[SemanticsActions.OnClick].action!!.invoke()
        // The pairs appear in the order the two actions were invoked.
        assertEquals(listOf(ItemHandle("coupons") to ItemTarget("/coupons"), ItemHandle("stores") to ItemTarget("/stores")), clicks)
    }

    @Test
    fun sectionHeaderLineHasSpaceAboveImageSections() {
        val heights = IntArray(2)
        val sections = listOf(
            listOf(GridItem("Stores", ItemKind.Image, ItemHandle("stores"), ItemTarget("/stores"))),
            listOf(GridItem("Points", ItemKind.Text, ItemHandle("points"), ItemTarget("/points")))
        )
        show {
            LazyVerticalGrid(GridCells.Fixed(1)) {
                sections.forEachIndexed { i, section ->
                    item {
                        // The scope is captured so SectionHeaderItem can be invoked with it inside
                        // the Box.
                        val scope = this
                        Box(Modifier.onSizeChanged { heights[i] = it.height }) { SectionHeaderItem(8f, section)(scope) }
                    }
                }
            }
        }
        // Density comes from a new activity with the same configuration, to turn dp into px.
        val density = Robolectric.buildActivity(ComponentActivity::class.java).get().resources.displayMetrics.density
        // The header before the image section is 16 dp taller than the one before the text
        // section. At density 1, that is 25 px against 9 px.
        assertEquals(listOf((25 * density).toInt(), (9 * density).toInt()), heights.map { it })
    }

    @Test
    fun paddedMeasureWidensBothWidthBounds() {
        val widths = IntArray(3)
        show {
            Box {
                // Asks for 0 dp within bounds of 100 to 300. The widened minimum wins, so at
                // density 1 the width is 100 + 8 = 108 px.
                Box(Modifier.widthIn(100.dp, 300.dp).layout(PaddedWidthMeasure(8.dp)).onSizeChanged { widths[0] = it.width }.width(0.dp))
                // Fills the width, so it hits the widened maximum: 308 px at density 1.
                Box(Modifier.widthIn(100.dp, 300.dp).layout(PaddedWidthMeasure(8.dp)).onSizeChanged { widths[1] = it.width }.fillMaxWidth())
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    // A horizontal scroll gives unbounded width, so there is no bound to widen.
                    // The box keeps its 50 dp.
                    Box(Modifier.layout(PaddedWidthMeasure(8.dp)).onSizeChanged { widths[2] = it.width }.width(50.dp))
                }
            }
        }
        val density = Robolectric.buildActivity(ComponentActivity::class.java).get().resources.displayMetrics.density
        val extra = (8 * density).toInt()
        assertEquals(listOf(100 + extra, 300 + extra, (50 * density).toInt()), widths.map { it })
    }
}

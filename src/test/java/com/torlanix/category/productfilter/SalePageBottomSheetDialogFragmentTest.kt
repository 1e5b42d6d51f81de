/*
 * Robolectric tests for SalePageBottomSheetDialogFragment against a ShopServer started for each
 * test. open adds a parent fragment, shows the sheet in the parent's child fragment manager and
 * pumps the looper while the filter loads. The sheet takes its filter state and data source from a
 * parent that implements ProductFilterParent; any other parent gets an empty state. options reads
 * the CheckBox rows of the embedded ProductFilterFragment, and click presses a button and idles.
 * tearDown resets the shared ThemeHelper colour.
 */
package com.torlanix.category.productfilter

import android.graphics.Color
import android.os.Looper
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.ApiServices
import app.paging.PageRequestParams
import com.torlanix.productfilter.ProductFilterFragment
import filter.ProductFilterParent
import filter.ProductFilterState
import filterdata.SalePageDataSourceImpl
import filterdata.SalePageSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import resources.R
import shopserver.HttpError
import shopserver.ShopServer
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class SalePageBottomSheetDialogFragmentTest {
    private val server = ShopServer()
    private lateinit var activity: AppCompatActivity

    /**
     * A parent whose state preselects "price:0-500" and whose data source covers sale pages 101,
     * 102 and 103.
     */
    class ListFragment : Fragment(), ProductFilterParent {
        val state = ProductFilterState(setOf("price:0-500"))
        override fun getProductFilterState() = state
        override fun getSalePageDataSource(): Any =
            SalePageDataSourceImpl(SalePageSource(), 1, state.selectedOptionIds, listOf(101, 102, 103), PageRequestParams(), null)
    }

    @Before
    fun setUp() {
        ApiServices.init(server.start())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        // ThemeHelper is a shared singleton, so the colour one test sets would otherwise carry
        // over into later tests.
        ThemeHelper.getInstance().primaryColor = null
    }

    private fun open(parent: Fragment): SalePageBottomSheetDialogFragment {
        // commitNow attaches the parent right away, so the sheet can be shown in its child manager
        // and find it as its parent.
        activity.supportFragmentManager.beginTransaction().add(parent, "list").commitNow()
        val sheet = SalePageBottomSheetDialogFragment()
        sheet.show(parent.childFragmentManager, "filter")
        // Fifty rounds of idling and 20 ms real sleeps give the load from the server time to
        // finish and render.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return sheet
    }

    private fun options(sheet: SalePageBottomSheetDialogFragment): List<CheckBox> {
        // The filter fragment's view is a ScrollView around a LinearLayout; only CheckBox children
        // count as options.
        val list = (filterFragment(sheet).requireView() as ScrollView).getChildAt(0) as LinearLayout
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CheckBox>()
    }

    private fun filterFragment(sheet: SalePageBottomSheetDialogFragment) =
        sheet.childFragmentManager.findFragmentById(R.id.fragment_container) as ProductFilterFragment

    private fun click(sheet: SalePageBottomSheetDialogFragment, id: Int) {
        sheet.requireView().findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheParentsFilterWithinTheHeightCap() {
        val sheet = open(ListFragment())
        // The cap is 75% of the screen height; for example, an 800 px screen gives 600 px.
        val cap = (activity.resources.displayMetrics.heightPixels * 0.75).toInt()
        assertEquals(cap, filterFragment(sheet).maxHeight)
        assertTrue(filterFragment(sheet).requireView().height in 1..cap)
        assertEquals(listOf("Category 10 (2)", "Category 20 (1)", "0 - 499 (2)", "1000 and up (1)"),
            options(sheet).map { it.text.toString() })
        // Only the "0 - 499" option is checked, which matches the parent's preselected
        // "price:0-500".
        assertEquals(listOf(false, false, true, false), options(sheet).map { it.isChecked })
    }

    @Test
    fun buttonsCloseClearAndConfirm() {
        ThemeHelper.getInstance().primaryColor = Color.RED
        val parent = ListFragment()
        var sheet = open(parent)
        val confirm = sheet.requireView().findViewById<android.view.View>(R.id.product_filter_confirm_button)
        assertEquals(Color.RED, confirm.backgroundTintList!!.defaultColor)
        click(sheet, R.id.product_filter_clear_filter_button)
        assertTrue(options(sheet).none { it.isChecked })
        options(sheet)[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(sheet, R.id.product_filter_confirm_button)
        // Confirm writes the new selection into the parent's state and dismisses the sheet.
        assertEquals(setOf("category:10"), parent.state.selectedOptionIds)
        assertTrue(sheet.isRemoving || sheet.dialog == null)

        sheet = SalePageBottomSheetDialogFragment().also { it.show(parent.childFragmentManager, "again") }
        shadowOf(Looper.getMainLooper()).idle()
        // Close dismisses the sheet and leaves the parent's state as it was.
        click(sheet, R.id.product_filter_close_icon)
        assertTrue(sheet.isRemoving || sheet.dialog == null)
        assertEquals(setOf("category:10"), parent.state.selectedOptionIds)
    }

    @Test
    fun anyOtherParentGetsAnEmptyStateAndNoopSource() {
        // A plain Fragment is not a ProductFilterParent, so the presenter has an empty state, its
        // load returns an empty list, and no options are drawn.
        val sheet = open(Fragment())
        val presenter = sheet.getProductFilterPresenter()
        assertEquals(emptySet<String>(), presenter.state.selectedOptionIds)
        assertEquals(emptyList<Any>(), runBlocking { presenter.loadProductFilter() })
        assertEquals(0, options(sheet).size)
    }

    @Test
    fun anErrorAnswerShowsTheToastAndAnEmptyFilter() {
        // The filter endpoint answers 500, so the sheet shows the load-failed toast and draws no
        // options.
        server.handle("GET", "webapi/salepage/productfilter") { throw HttpError(500, "Down") }
        val sheet = open(ListFragment())
        assertEquals(activity.getString(R.string.product_filter_load_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(0, options(sheet).size)
    }
}

/*
 * Tests for the CMS list under Robolectric. They check which holder each view type gets, when more
 * items are asked for, where banner and sale-page taps lead, how many grid spans items take, how
 * scroll direction is reported, and what a CmsPageLayout shows for given modules. setUp
 * initialises NyRouter, DebugConfig and NavigatorHolder.navigator before building the activity and
 * adapter, because taps are routed through them. pageCallback writes the page's scroll and
 * load-more callbacks into pageCalls, which several tests assert on.
 */
package cyrira

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.DebugConfig
import cmsholder.*
import cmsitem.CmsItem
import cmspage.CmsPageController
import com.torlanix.base.helper.FragmentHelper
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.CyriRaWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsPromotion
import deeplink.AppNavigator
import navigator.NavigatorHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import router.NyRouter

@RunWith(RobolectricTestRunner::class)
class CmsAdapterTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var adapter: CmsAdapter
    private lateinit var parent: RecyclerView
    private val pageCalls = ArrayList<String>()
    private val pageCallback = object : CmsPageController.Listener {
        override fun onScroll(direction: Int) { pageCalls.add("scroll $direction") }
        override fun onLoadMore() { pageCalls.add("more") }
    }

    @Before
    fun setUp() {
        NyRouter.init(RuntimeEnvironment.getApplication())
        DebugConfig.init(RuntimeEnvironment.getApplication())
        NavigatorHolder.navigator = AppNavigator()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        adapter = CmsAdapter(activity, CmsPageType.MainPage, object : FragmentHelper {}, null)
        parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only launches since the
     * previous call, and null means nothing was started.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The URL is percent-encoded with Uri.encode, so routing depends on the click handler decoding
     * it.
     */
    private fun clickBanner(url: String) = adapter.bannerListener.onBannerClick(CmsBannerMaterial(naviTargetUrl = Uri.encode(url), materialId = "B1"))

    @Test
    fun eachViewTypeGetsItsHolder() {
        val expected = listOf(
            CarouselViewHolder::class, CarouselWithTwoImageViewHolder::class, TwoColumnBannerViewHolder::class,
            ThreeColumnBannerViewHolder::class, FourColumnBannerViewHolder::class, SliderBannerViewHolder::class,
            ProductViewHolder::class, DividerViewHolder::class, BlogViewHolder::class, BlogTextViewHolder::class,
            CountdownTimerViewHolder::class, PromotionViewHolder::class, QuadrantViewHolder::class,
            ProductCarouselViewHolder::class, StaffBoardViewHolder::class, StaffBoardFooterViewHolder::class,
            QuickEntryViewHolder::class, SearchModuleViewHolder::class, BuyAgainViewHolder::class,
        )
        // View types are the list indices 0 to 18, so inserting a holder into the adapter shifts
        // every later type.
        expected.forEachIndexed { type, holderClass -> assertEquals(holderClass, adapter.onCreateViewHolder(parent, type)::class) }
    }

    @Test
    fun bindingNearTheEndAsksThePageForMoreOnce() {
        // Uses the adapter owned by a CmsPageLayout so that load-more requests reach pageCallback.
        val adapter = CmsPageLayout(activity, CmsPageType.MainPage, null, pageCallback).adapter
        // Thirty items of type 7 with hasMore set. Binding position 20 asks for nothing; position
        // 21, with eight items after it, asks once; position 25 asks nothing more while isLoading
        // stays set.
        adapter.items = MutableList(30) { CmsItem(7, null) }
        adapter.hasMore = true
        val holder = adapter.onCreateViewHolder(parent, 7)
        adapter.onBindViewHolder(holder, 20)
        assertEquals(emptyList<String>(), pageCalls)
        adapter.onBindViewHolder(holder, 21)
        adapter.onBindViewHolder(holder, 25)
        assertEquals(listOf("more"), pageCalls)
        adapter.isLoading = false
        adapter.hasMore = false
        // With hasMore false, binding the last item asks for nothing even though isLoading was
        // cleared.
        adapter.onBindViewHolder(holder, 29)
        assertEquals(listOf("more"), pageCalls)
    }

    @Test
    fun bannerClickOpensRouteInAppWebOrExternal() {
        // A sale-page path opens with its id as an int extra. Another page on the same site opens
        // in the web page fragment. A mailto link starts an activity with that URI as its data.
        clickBanner("https://shop.test/SalePage/Index/5")
        assertEquals(5, started()!!.getIntExtra("id", 0))
        clickBanner("https://shop.test/news")
        assertEquals(webpage.WEB_PAGE_FRAGMENT, started()!!.getStringExtra("fragmentPath"))
        clickBanner("mailto:shop@test")
        assertEquals(Uri.parse("mailto:shop@test"), started()!!.data)
        // Each of the three taps logs two Analytics lines, six in all.
        assertEquals(3 * 2, ShadowLog.getLogsForTag("Analytics").size)
        // A '%' without two hex digits after it is opened as it stands.
        adapter.bannerListener.onBannerClick(CmsBannerMaterial(naviTargetUrl = "https://shop.test/news?off=50%", materialId = "B1"))
        // A malformed escape is still routed by host and path to the web page fragment.
        assertEquals(webpage.WEB_PAGE_FRAGMENT, started()!!.getStringExtra("fragmentPath"))
    }

    @Test
    fun telLinkOpensWithoutAnalytics() {
        // A tel link starts an activity with that URI and logs no Analytics line, unlike the
        // banner taps above.
        clickBanner("tel:0212345678")
        assertEquals(Uri.parse("tel:0212345678"), started()!!.data)
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty())
    }

    @Test
    fun shopApkAndPayAppLinks() {
        // An .apk download link opens the store details page for this app's own package.
        clickBanner("https://shop.test/appgen//public/1/apk/android_app_1.apk")
        assertEquals("market://details?id=" + activity.packageName, started()!!.dataString)
        clickBanner("https://shop.test/pay?schemeRedirect=com-pxmart-pxpay")
        // The pay-app redirect starts no activity and shows a dialog instead.
        assertNull(started())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun salePageOpensHiddenByCodeOthersById() {
        // A Hidden sale page opens by its code in hiddenCode. A Normal one opens by its numeric
        // id.
        adapter.openSalePage(CmsProduct(salePageId = 7, salePageCode = "H7", statusDef = "Hidden"))
        assertEquals("H7", started()!!.getStringExtra("hiddenCode"))
        adapter.openSalePage(CmsProduct(salePageId = 8, salePageCode = "H8", statusDef = "Normal"))
        assertEquals(8, started()!!.getIntExtra("id", 0))
    }

    @Test
    fun productsTakeHalfARow() {
        val lookup = GridSpanSizeLookup()
        // Before any adapter is set, the lookup answers 1.
        assertEquals(1, lookup.getSpanSize(0))
        // Types 6 and 13 take 3 spans each, half of the 6 that a type 0 item takes, so two
        // products share a row.
        adapter.items = mutableListOf(CmsItem(6, CmsProduct()), CmsItem(13, CmsProduct()), CmsItem(0, emptyList<Any>()))
        lookup.adapter = adapter
        assertEquals(listOf(3, 3, 6), (0..2).map { lookup.getSpanSize(it) })
    }

    @Test
    fun scrollReportsDirection() {
        val page = CmsPageLayout(activity, CmsPageType.MainPage, null, pageCallback)
        val listener = CmsScrollListener(page)
        // For scrolls of 5, 0 and -5, a positive dy reports 1 and a negative one reports 2; a zero
        // dy reports nothing.
        listOf(5, 0, -5).forEach { listener.onScrolled(page.recyclerView, 0, it) }
        assertEquals(listOf("scroll 1", "scroll 2"), pageCalls)
    }

    @Test
    fun pageShowsGivenModules() {
        val page = CmsPageLayout(activity, CmsPageType.MainPage)
        activity.setContentView(page.view)
        val banners = List(3) { CmsBannerMaterial(imageUrl = "https://img.test/$it.png") }
        page.setModules(listOf(
            CyriRaWrapper(2, banners),
            CyriRaWrapper(6, listOf(CmsProduct(title = "Tea"), CmsProduct(title = "Cup"))),
            CyriRaWrapper(10, CmsPromotion("Sale", System.currentTimeMillis() + 3_600_000)),
        ))
        // Measuring and laying out at 1080 by 1920 attaches the children, so childCount and
        // getChildAt see real rows.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.recyclerView.layout(0, 0, 1080, 1920)
        // The banner module, the two products and the promotion make four children.
        assertEquals(4, page.recyclerView.childCount)
        val rows = page.recyclerView.getChildAt(0) as LinearLayout
        // The type 2 module lays its three banners out as two inner rows, each holding two views.
        assertEquals(listOf(2, 2), (0 until rows.childCount).map { (rows.getChildAt(it) as LinearLayout).childCount })
        assertEquals(View.VISIBLE, page.recyclerView.visibility)
        page.setModules(emptyList())
        // An empty module list hides the RecyclerView with GONE.
        assertEquals(View.GONE, page.recyclerView.visibility)
    }

    @Test
    fun aCardsImageTapReportsAndOpensLikeTheCard() {
        val page = CmsPageLayout(activity, CmsPageType.MainPage)
        activity.setContentView(page.view)
        // A Hidden product in a type 6 module. Tapping only its image must act like tapping the
        // card: open by hiddenCode and log one Analytics line.
        page.setModules(listOf(CyriRaWrapper(6, listOf(CmsProduct(salePageCode = "H9", statusDef = "Hidden", title = "Tea")))))
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.recyclerView.layout(0, 0, 1080, 1920)
        (page.recyclerView.findViewHolderForAdapterPosition(0) as ProductViewHolder).componentView.imageView.performClick()
        assertEquals("H9", started()!!.getStringExtra("hiddenCode"))
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").size)
    }
}

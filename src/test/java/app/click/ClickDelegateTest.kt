/*
 * Checks what each ClickDelegate overload does on click: which page it starts, what it logs under
 * the Analytics tag and which listener it calls. Every result is read from Robolectric's record of
 * started activities and from ShadowLog. The setUp order matters: the router, debug config and
 * navigator must exist before the activity and CmsAdapter are built. memberToken is cleared so
 * every test starts logged out.
 */
package app.click

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.DebugConfig
import categorybanner.CategoryBannerAdapter
import categorybanner.CategoryBannerItem
import cmsdata.PromotionItemHolder
import cmsholder.PromotionViewHolder
import cmsholder.QuickEntryViewHolder
import cmsholder.StaffBoardViewHolder
import com.torlanix.data.model.cms.model.data.CmsStaffBoardItem
import routes.RouteFactory
import video.VideoHolder
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.promotion.discount.PromotionDiscountItem
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.module.coupon.model.CouponItem
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import com.torlanix.module.coupon.ui.product.CouponProductMode
import com.torlanix.module.login.ui.LineLoginButton
import couponlist.CouponHolder
import couponproduct.CouponFooterHolder
import couponproduct.CouponSectionHolder
import couponroute.CouponRouter
import couponview.CouponListener
import cyrira.CmsAdapter
import de.greenrobot.event.EventBus
import deeplink.AppNavigator
import login.LoginCheck
import navigation.Navigator
import navigator.NavigatorHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import phpcoupon.PhpCouponAdapter
import promotion.PromotionDiscountHolder
import provider.CmsProvider
import router.NyRouter
import storecard.StoreCardHolder

@RunWith(RobolectricTestRunner::class)
class ClickDelegateTest {
    private lateinit var activity: AppCompatActivity
    /**
     * A main-page CmsAdapter, used only to create real CMS view holders by view type.
     */
    private lateinit var adapter: CmsAdapter
    /**
     * The parent the CMS holders are created in.
     */
    private lateinit var parent: RecyclerView

    @Before
    fun setUp() {
        NyRouter.init(RuntimeEnvironment.getApplication())
        DebugConfig.init(RuntimeEnvironment.getApplication())
        NavigatorHolder.navigator = AppNavigator()
        // Collect mode sees a logged-out member until a test sets a token.
        LoginCheck.memberToken = null
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        adapter = CmsAdapter(activity, CmsPageType.MainPage, null, null)
        parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    }

    /**
     * The clicked view is a fresh View. The assertions rely only on what each delegate was built
     * with.
     */
    private fun click(delegate: ClickDelegate) = delegate.onClick(View(activity))

    /**
     * Robolectric removes each intent as it is read, so every call returns the next started
     * activity. Null means nothing was started since the last call.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /** The fragment key and its arguments of a ContentFragmentHolderActivity intent. */
    private fun Intent.fragment() = getStringExtra("key") to getBundleExtra("bundle")!!

    /**
     * Returns the message of every log line written under the Analytics tag.
     */
    private fun analytics() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun promotionDiscountOpensStoreEngineOrDiscountPage() {
        val holder = PromotionDiscountHolder(View(activity))
        // The engine and store-only flags together go to the store promotion page, and the engine
        // flag alone goes to the promotion page with its id. With neither flag the click opens the
        // discount promotion page.
        click(ClickDelegate(PromotionDiscountItem(1, isPromotionEngine = true, isStoreOnlyPromotion = true), holder))
        assertEquals(Navigator.STORE_PROMOTION, started()!!.fragment().first)
        click(ClickDelegate(PromotionDiscountItem(2, isPromotionEngine = true), holder))
        val (key, bundle) = started()!!.fragment()
        assertEquals(Navigator.PROMOTION to 2, key to bundle.getInt("promotionId"))
        click(ClickDelegate(PromotionDiscountItem(3), holder))
        assertEquals(Navigator.DISCOUNT_PROMOTION, started()!!.fragment().first)
    }

    @Test
    fun couponOpensItsDetailPage() {
        // CouponItem(5, 9) ends up as promotionId 5 and campaignId 9 in the detail page's bundle.
        click(ClickDelegate(CouponItem(5, 9), activity))
        val (key, bundle) = started()!!.fragment()
        assertEquals(CouponRouter.COUPON_DETAIL, key)
        assertEquals(5 to 9, bundle.getInt("promotionId") to bundle.getInt("campaignId"))
    }

    @Test
    fun cmsPromotionLogsThenOpensActivityPage() {
        val holder = adapter.onCreateViewHolder(parent, 11) as PromotionViewHolder
        click(ClickDelegate(holder, PromotionItemHolder(CmsPromotion("Summer sale"))))
        assertEquals(Navigator.ACTIVITY_PAGE, started()!!.fragment().first)
        // The promotion's title and the Home page name both appear in the single analytics line.
        assertTrue(analytics().single().contains("|Summer sale|Home|"))
    }

    @Test
    fun staffBoardAndVideoOpenTheirPages() {
        val holder = adapter.onCreateViewHolder(parent, 14) as StaffBoardViewHolder
        // workId comes from the staff board item's first argument.
        click(ClickDelegate(holder, CmsStaffBoardItem("w1", "p1")))
        val (key, bundle) = started()!!.fragment()
        assertEquals(RouteFactory.STAFF_BOARD_DETAIL to "w1", key to bundle.getString("workId"))
        // The video delegate passes its string to the video page as videoId.
        click(ClickDelegate(VideoHolder(View(activity)), "v9"))
        assertEquals(RouteFactory.VIDEO to "v9", started()!!.fragment().let { it.first to it.second.getString("videoId") })
    }

    @Test
    fun quickEntryOpensItsDecodedLink() {
        val holder = adapter.onCreateViewHolder(parent, 16) as QuickEntryViewHolder
        // The link is URL-encoded. The sale page id 12 is read from the decoded path, and the
        // analytics line ends with the decoded URL.
        click(ClickDelegate(holder, CmsQuickEntryItem("k1", "New", "https%3A%2F%2Fshop.test%2FSalePage%2FIndex%2F12")))
        assertEquals(12, started()!!.getIntExtra("id", 0))
        assertTrue(analytics().single().endsWith("|https://shop.test/SalePage/Index/12"))
    }

    @Test
    fun storeCardOpensTheProvidersRouteOnlyWithAProvider() {
        val data = LayoutTemplateData("Shop", "https://shop.test/SalePage/Index/3")
        val holder = StoreCardHolder(View(activity))
        // With no CmsProvider the click starts nothing. Once a provider is set, the link's
        // trailing id 3 reaches the started intent.
        CmsProvider.provider = null
        click(ClickDelegate(data, holder))
        assertNull(started())
        CmsProvider.provider = CmsProvider()
        click(ClickDelegate(data, holder))
        assertEquals(3, started()!!.getIntExtra("id", 0))
    }

    @Test
    fun listenerGetsTheHoldersCurrentCoupon() {
        val clicked = ArrayList<CouponItem?>()
        val holder = CouponHolder(View(activity)).apply { coupon = CouponItem(1) }
        val delegate = ClickDelegate(object : CouponListener {
            override fun onCouponClick(coupon: CouponItem?) { clicked.add(coupon) }
        }, holder)
        // The coupon is changed after the delegate was built, and the listener receives coupon 2.
        // So the delegate reads the holder's coupon at click time.
        holder.coupon = CouponItem(2)
        click(delegate)
        assertEquals(listOf(CouponItem(2)), clicked)
    }

    @Test
    fun nullListenersIgnoreTheClick() {
        click(ClickDelegate(CouponFooterHolder(View(activity)), coupondata.CouponDataItem("more")))
        click(ClickDelegate(CouponSectionHolder(View(activity)), CouponItem(1)))
        click(ClickDelegate(PhpCouponAdapter.PhpCouponHolder(View(activity)), com.torlanix.data.model.php.PhpCouponItem()))
        // The null is cast so that Kotlin picks the overload taking a CmsProduct callback.
        click(ClickDelegate(null as Function1<com.torlanix.data.model.cms.model.data.CmsProduct, Unit>?, com.torlanix.data.model.cms.model.data.CmsProduct()))
        // None of these four clicks starts an activity, and none throws.
        assertNull(started())
    }

    @Test
    fun collectModeNeedsLogin() {
        val fragment = CouponProductFragment().apply { mode = CouponProductMode.COLLECT }
        // commitNow attaches the fragment at once, so it is attached before the click.
        activity.supportFragmentManager.beginTransaction().add(fragment, "coupons").commitNow()
        click(ClickDelegate(fragment, CouponItem(4)))
        // Logged out, the click shows the login dialog instead of opening the coupon.
        assertTrue(fragment.loginDialog.isShowing)
        assertNull(started())
        // With a token set, the same click opens the coupon detail page.
        LoginCheck.memberToken = "token"
        click(ClickDelegate(fragment, CouponItem(4)))
        assertEquals(CouponRouter.COUPON_DETAIL, started()!!.fragment().first)
    }

    @Test
    fun categoryBannerLogsAndPostsItsEvent() {
        val received = ArrayList<SalePageHeadClickEvent>()
        val subscriber = Subscriber(received)
        // The subscriber is registered only around the click, so it collects just this click's
        // event.
        EventBus.getDefault().register(subscriber)
        val data = LayoutTemplateData("Shoes", "/shoes")
        val holder = CategoryBannerAdapter.Holder(View(activity)).apply { layoutItem = CategoryBannerItem(8, data) }
        click(ClickDelegate(View(activity), holder))
        EventBus.getDefault().unregister(subscriber)
        assertEquals(data, received.single().data)
        // The line joins, with pipes: click, the banner label, a null field, the title Shoes, the
        // category label, the 8 the banner item was built with, and the link /shoes.
        assertEquals("click|Category banner|null|Shoes|Sale page category|8|/shoes", analytics().single())
    }

    /**
     * EventBus finds this handler by its onEvent name, so the method must stay public and keep
     * that name.
     */
    class Subscriber(private val received: MutableList<SalePageHeadClickEvent>) {
        fun onEvent(event: SalePageHeadClickEvent) {
            received.add(event)
        }
    }

    @Test
    fun dialogButtonRunsListenerWhileShowingThenDismisses() {
        val dialog = AlertDialog.Builder(activity).setMessage("m").create().apply { show() }
        var showingAtClick = false
        // The listener records whether the dialog was still showing when it ran.
        click(ClickDelegate({ _: View? -> showingAtClick = dialog.isShowing }, dialog))
        assertTrue(showingAtClick)
        // After the listener runs, the delegate has dismissed the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lineButtonRunsItsOwnListenerFirst() {
        val calls = ArrayList<String>()
        val button = LineLoginButton(activity).apply { loginClickListener = View.OnClickListener { calls.add("button") } }
        // The button's own listener runs before the caller's. With a null caller only the button's
        // listener runs, which gives three calls in all.
        click(ClickDelegate(button, View.OnClickListener { calls.add("caller") }))
        click(ClickDelegate(button, null))
        assertEquals(listOf("button", "caller", "button"), calls)
    }
}

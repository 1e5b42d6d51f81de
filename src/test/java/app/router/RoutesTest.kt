/*
 * Robolectric tests for the AppRouter route builders and the helper functions in app.router. setUp
 * initialises NyRouter and DebugConfig with the application before any route is built, and creates
 * a plain activity to navigate from. start navigates a RouteMeta and returns the Intent that the
 * shadow activity recorded. assertTransition reads the pending transition that the same navigation
 * set. Other tests cover the sale page list path, which a DebugConfig preference switches, the
 * coroutine scope helpers and the helpers for Kotlin type flexibility.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources.AnimIds
import app.settings.DebugConfig
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.NyRouter
import routes.AppRouter

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        NyRouter.init(RuntimeEnvironment.getApplication())
        DebugConfig.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun start(route: RouteMeta): Intent {
        route.navigate(activity, null)
        // nextStartedActivity takes the intent out of the shadow's queue, so each call returns the
        // intent from this navigation only.
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertTransition(enter: Int, exit: Int) {
        // The shadow keeps only the most recent transition, so a check after a second navigation
        // sees that navigation's animations alone.
        assertEquals(enter, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        assertEquals(exit, shadowOf(activity).pendingTransitionExitAnimationResourceId)
    }

    /**
     * Writes directly into DebugConfig's preference file; commit is synchronous, so the value is
     * stored before the next read.
     */
    private fun setPxSalePageList(enabled: Boolean) = RuntimeEnvironment.getApplication()
        .getSharedPreferences(DebugConfig.PREF_NAME, Context.MODE_PRIVATE).edit()
        .putBoolean(DebugConfig.KEY_PX_SALE_PAGE_LIST, enabled).commit()

    @Test
    fun contentRedirectStartsTheFragmentHolderWithKeyBundleAndTransition() {
        // The lambda sets route options: enter from the right and no exit animation.
        val intent = start(AppRouter.buildContentRedirect("app.SomeFragment", Bundle().apply { putInt("id", 7) }) {
            it.enterAnim = AnimIds.enter_right
            it.exitAnim = AnimIds.none_anim
        })
        assertEquals("com.torlanix.ContentFragmentHolderActivity", intent.component!!.className)
        // Decoding the extras through the args class checks that the key and the bundle sit under
        // the names ContentRedirectActivityArgs reads.
        val args = ContentRedirectActivityArgs.fromBundle(intent.extras!!)
        assertEquals("app.SomeFragment", args.key)
        assertEquals(7, args.bundle.getInt("id"))
        assertTransition(AnimIds.enter_right, AnimIds.none_anim)
    }

    @Test
    fun salePageListFollowsThePxSetting() {
        // With the setting on, the bundle carries typeId and no categoryType.
        setPxSalePageList(true)
        assertEquals("com.torlanix.base.router.args.PxSalePageListMainFragment", salePageListPath())
        val px = buildSalePageListBundle(3, keyword = "tea")
        assertEquals(3, px.getInt("typeId"))
        assertFalse(px.containsKey("categoryType"))

        // Turning the setting off in the same test changes the path, so the setting is read on
        // every call rather than once.
        setPxSalePageList(false)
        assertEquals("com.torlanix.base.router.args.SalePageListFragment", salePageListPath())
        val list = buildSalePageListBundle(3, keyword = "tea")
        assertEquals("Shop", list.getString("categoryType"))
        assertEquals("tea", list.getString("customSearchKeyword"))
    }

    @Test
    fun memberZoneSettingCarriesItsBundle() {
        val intent = start(AppRouter.buildMemberZoneSettingWithArgs(Bundle().apply { putString("tab", "a") }))
        assertEquals("com.torlanix.base.router.args.MemberZoneSettingActivity", intent.component!!.className)
        assertEquals("a", intent.getBundleExtra("bundle")!!.getString("tab"))
    }

    @Test
    fun productPagesOpenByIdOrHiddenCode() {
        val normal = start(AppRouter.buildProductPageById(5))
        assertEquals("com.torlanix.base.router.args.ProductPageActivity", normal.component!!.className)
        assertEquals(5, normal.getIntExtra("id", 0))
        assertEquals("Normal", normal.getStringExtra("productKind"))

        val hidden = start(AppRouter.buildHiddenProductPage("H1"))
        // A hidden product has no id; "id" holds -1, and the hidden code is passed instead.
        assertEquals(-1, hidden.getIntExtra("id", 0))
        assertEquals("H1", hidden.getStringExtra("hiddenCode"))
        assertEquals("Hidden", hidden.getStringExtra("productKind"))
    }

    @Test
    fun payPromotionWebEntersByTheFlagAndExitsWithoutAnimation() {
        val intent = start(AppRouter.buildPayPromotionWeb("https://shop.test/pay", true))
        assertEquals("com.torlanix.base.router.args.WebActivity", intent.component!!.className)
        assertEquals("com.torlanix.base.router.args.PayPromotionWebFragment", intent.getStringExtra("fragmentPath"))
        assertEquals("https://shop.test/pay", intent.getBundleExtra("bundle")!!.getString("targetUrl"))
        assertTransition(AnimIds.enter_right, AnimIds.none_anim)

        // The flag chooses only the enter animation: true gives enter_right and false gives
        // enter_bottom. The exit animation is none in both cases.
        start(AppRouter.buildPayPromotionWeb("https://shop.test/pay", false))
        assertTransition(AnimIds.enter_bottom, AnimIds.none_anim)
    }

    @Test
    fun buildingARouteBeforeInitThrows() {
        // Clears NyRouter's private static flag through reflection; setUp calls init again before
        // every test.
        NyRouter::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        assertThrows(InitException::class.java) { AppRouter.buildContentRedirect("app.SomeFragment") }
        assertThrows(InitException::class.java) { buildWebRouteByKey("app.SomeFragment") }
    }

    @Test
    fun scopes() {
        // A scope whose context holds no Job cannot be cancelled, so cancelScope throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { cancelScope(object : CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }) }
        val scope = createScope(EmptyCoroutineContext)
        assertTrue(scope.isActive)
        cancelScope(scope)
        assertFalse(scope.isActive)
        // runScope returns the value of its block, here 2 + 2 = 4.
        assertEquals(4, runBlocking { runScope { 2 + 2 } })
    }

    /**
     * Calls getType on the KType implementation through reflection to reach the internal
     * KotlinType behind it.
     */
    private fun KType.kotlinType() = javaClass.getMethod("getType").invoke(this) as KotlinType

    @Test
    fun typeHelpersOnFlexibleAndSimpleTypes() {
        // Thread.currentThread is a Java method, so its return type is the platform type Thread!.
        // Its lower bound is non-null and its upper bound is nullable.
        val flexible = Thread::currentThread.returnType.kotlinType()
        assertTrue(flexible.isFlexible)
        assertFalse(flexible.lowerBound.isMarkedNullable)
        assertTrue(flexible.upperBound.isMarkedNullable)
        assertEquals(flexible.lowerBound, flexible.asFlexibleType().lowerBound)

        // String::length returns a Kotlin Int, which is a simple type: both bounds are the type
        // itself, and casting it to a flexible type fails.
        val simple = String::length.returnType.kotlinType()
        assertFalse(simple.isFlexible)
        assertEquals(simple, simple.lowerBound)
        assertEquals(simple, simple.upperBound)
        assertThrows(ClassCastException::class.java) { simple.asFlexibleType() }
        assertFalse(JavaTypeFlexibility.INFLEXIBLE.isFlexible)
        assertTrue(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.isFlexible)
    }
}

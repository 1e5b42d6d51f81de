/*
 * Tests the mapper and helper objects that turn API and GraphQL responses into app models. Each
 * mapper is called through apply with a hand-built response. The checks cover success codes, null
 * lists, null entries and the error raised on a failed code. The last tests cover the IO scheduler
 * composer, WebView setup, dp conversion, annotation lookup and set helpers.
 */
package app.data.mapper

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView
import app.announcement.AnnouncementForceLogoutPair
import app.response.ApiResponse
import app.search.SearchResult
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion
import com.torlanix.data.model.ecoupon.ECouponProductListReturnCode
import com.torlanix.data.model.ecoupon.MemberCouponSetupReturnData
import com.torlanix.data.model.memberzone.TotalBalancePointReturnCode
import com.torlanix.data.model.memberzone.VIPMemberDisplaySettings
import com.torlanix.data.model.newo2o.RefundECouponExPointToggleResponse
import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppAnnouncementQuery
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import com.torlanix.memberzone.v2.loyaltypoint.ApiErrorException
import com.torlanix.module.coupon.service.CollectCouponException
import io.reactivex.Flowable
import java.math.BigDecimal
import kotlin.reflect.jvm.internal.impl.name.FqName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runtime retention is needed so that Tagged's annotations can be read by reflection in
 * findsAndWrapsAnnotations.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Marker

@Marker
@Suppress("unused")
class Tagged

@RunWith(RobolectricTestRunner::class)
class MappersTest {
    /**
     * Builds an action whose message and id are the code prefixed with m and a, so each mapped
     * field can be traced back to its code.
     */
    private fun action(code: String?) = AppAnnouncementQuery.Action(code, "m$code", "a$code", "once")

    private fun announcements(actions: List<AppAnnouncementQuery.Action?>?) = ApiResponse(
        AppAnnouncementQuery.Data(AppAnnouncementQuery.WelcomePage(AppAnnouncementQuery.AppAnnouncementList(actions)))
    )

    @Test
    fun announcementMapper() {
        // Code 3 parses to the Int 3, and the null entry maps to an action with code 0.
        val list = AnnouncementMapper.ANNOUNCEMENTS.apply(announcements(listOf(action("3"), null))) as List<*>
        val first = list[0] as AnnouncementAction
        assertEquals(listOf(3, "m3", "a3", "once"), listOf(first.code, first.message, first.announcementId, first.frequency))
        assertEquals(0, (list[1] as AnnouncementAction).code)
        assertEquals(emptyList<Any>(), AnnouncementMapper.ANNOUNCEMENTS.apply(announcements(null)))
        // A code that is not a number makes the mapper throw NumberFormatException.
        assertThrows(NumberFormatException::class.java) { AnnouncementMapper.ANNOUNCEMENTS.apply(announcements(listOf(action("x")))) }

        // API0001 yields the message. Any other code throws CollectCouponException carrying that
        // message.
        assertEquals("done", AnnouncementMapper.COLLECT.apply(MemberCouponSetupReturnData("API0001", "done")))
        val error = assertThrows(CollectCouponException::class.java) {
            AnnouncementMapper.COLLECT.apply(MemberCouponSetupReturnData("API0002", "sold out"))
        }
        assertEquals("sold out", error.message)
        // FALLBACK maps null to an empty list.
        assertEquals(emptyList<Any>(), AnnouncementMapper.FALLBACK.apply(null))
    }

    @Test
    fun forceLogoutMapper() {
        fun versions(list: List<AppForcedLogoutVersionListQuery.Version?>?) = ApiResponse(AppForcedLogoutVersionListQuery.Data(
            AppForcedLogoutVersionListQuery.WelcomePage(AppForcedLogoutVersionListQuery.ForcedLogoutVersionList(list))))
        // Version's second argument becomes the mapped Version. A null entry still maps to an
        // object, with a null Version.
        val list = ForceLogoutMapper.VERSIONS.apply(versions(listOf(AppForcedLogoutVersionListQuery.Version("old", "1.0"), null))) as List<*>
        assertEquals("1.0", (list[0] as ForceLogoutVersion).Version)
        assertNull((list[1] as ForceLogoutVersion).Version)
        assertEquals(emptyList<Any>(), ForceLogoutMapper.VERSIONS.apply(versions(null)))

        val products = listOf<Any>("p1")
        // The product list comes back only for API0001 with a non-null list. Otherwise the result
        // is null.
        assertEquals(products, ForceLogoutMapper.PRODUCTS.apply(ECouponProductListReturnCode("API0001", null, ECouponProductListReturnCode.Data(products))))
        assertNull(ForceLogoutMapper.PRODUCTS.apply(ECouponProductListReturnCode("API0002", null, ECouponProductListReturnCode.Data(products))))
        assertNull(ForceLogoutMapper.PRODUCTS.apply(ECouponProductListReturnCode("API0001", null, ECouponProductListReturnCode.Data(null))))

        val hot = Android_searchHotKeywordsQuery.Data(Android_searchHotKeywordsQuery.Search(Android_searchHotKeywordsQuery.HotKeyword(listOf("tea"))))
        assertEquals(listOf("tea"), ForceLogoutMapper.KEYWORDS.apply(hot))
        // A null search gives an empty keyword list rather than null.
        assertEquals(emptyList<Any>(), ForceLogoutMapper.KEYWORDS.apply(Android_searchHotKeywordsQuery.Data(null)))
    }

    @Test
    fun memberZoneMapper() {
        // SETTINGS is true only when the code is API0001 and the data flag is true.
        assertEquals(true, MemberZoneMapper.SETTINGS.apply(VIPMemberDisplaySettings("API0001", VIPMemberDisplaySettings.Data(true))))
        assertEquals(false, MemberZoneMapper.SETTINGS.apply(VIPMemberDisplaySettings("API0002", VIPMemberDisplaySettings.Data(true))))

        val points = TotalBalancePointReturnCode.TotalBalancePoint(BigDecimal("12.5"))
        assertEquals(BigDecimal("12.5"), MemberZoneMapper.BALANCE.apply(TotalBalancePointReturnCode("API0001", points)))
        // BALANCE falls back to zero when the data is missing or the code is not API0001.
        assertEquals(BigDecimal.ZERO, MemberZoneMapper.BALANCE.apply(TotalBalancePointReturnCode("API0001", null)))
        assertEquals(BigDecimal.ZERO, MemberZoneMapper.BALANCE.apply(TotalBalancePointReturnCode("API0002", points)))

        // ERROR maps null to a SearchResult with no items and an empty keyword.
        val empty = MemberZoneMapper.ERROR.apply(null) as SearchResult
        assertTrue(empty.items.isEmpty())
        assertEquals("", empty.keyword)
    }

    @Test
    fun shopStatusMapper() {
        val enabled = ApiResponse(AppEnableStatusQuery.Data(AppEnableStatusQuery.AppState(AppEnableStatusQuery.AppEnableStatus(true))))
        assertTrue((ShopStatusMapper.STATUS.apply(enabled) as ShopStatus).IsEnable)
        // Missing app state reads as disabled.
        assertFalse((ShopStatusMapper.STATUS.apply(ApiResponse(AppEnableStatusQuery.Data(null))) as ShopStatus).IsEnable)

        assertEquals(true, ShopStatusMapper.REFUND.apply(RefundECouponExPointToggleResponse("API0001", "ok", true)))
        // A failing code such as API0009 throws ApiErrorException with the response's message.
        val error = assertThrows(ApiErrorException::class.java) {
            ShopStatusMapper.REFUND.apply(RefundECouponExPointToggleResponse("API0009", "closed", true))
        }
        assertEquals("closed", error.message)

        val suggest = Android_searchSuggestKeywordsQuery.Data(Android_searchSuggestKeywordsQuery.Search(
            Android_searchSuggestKeywordsQuery.SuggestKeyword(listOf(Android_searchSuggestKeywordsQuery.Keyword("green tea")))))
        assertEquals(listOf("green tea"), ShopStatusMapper.SEARCH.apply(suggest))
        // As with hot keywords, a null search gives an empty list.
        assertEquals(emptyList<Any>(), ShopStatusMapper.SEARCH.apply(Android_searchSuggestKeywordsQuery.Data(null)))
    }

    @Test
    fun zipperPairsTheTwoLists() {
        assertEquals(AnnouncementForceLogoutPair(listOf(1), listOf(2)), AnnouncementForceLogoutZipper.apply(listOf(1), listOf(2)))
        // The arguments are cast to lists, so a non-list throws ClassCastException.
        assertThrows(ClassCastException::class.java) { AnnouncementForceLogoutZipper.apply("a", listOf(2)) }
    }

    @Test
    fun composedFlowableSubscribesOnTheIoScheduler() {
        // blockingFirst waits for the value, which is the name of the thread the callable ran on.
        val thread = FlowableComposer.compose(Flowable.fromCallable { Thread.currentThread().name }, "error").blockingFirst()
        // RxJava's IO scheduler names its threads RxCachedThreadScheduler-N. The thread name is
        // also passed as the failure message.
        assertTrue(thread, thread.startsWith("RxCachedThreadScheduler"))
    }

    @Test
    fun configureWebView() {
        // Cookies are turned off and an accessibility interface is added first, so the assertions
        // show configureWebView turning cookies on and removing that interface.
        CookieManager.getInstance().setAcceptCookie(false)
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        webView.addJavascriptInterface(Any(), "accessibility")

        // configureWebView is an extension on a nullable WebView, and the last line checks that a
        // null receiver does not throw.
        webView.configureWebView()
        assertTrue(webView.settings.domStorageEnabled)
        assertNull(shadowOf(webView).getJavascriptInterface("accessibility"))
        assertTrue(CookieManager.getInstance().acceptCookie())
        (null as WebView?).configureWebView()
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun dpToPxRoundsToNearest() {
        // hdpi has density 1.5, so 3 dp is 4.5 px, which rounds to 5.
        assertEquals(5, dpToPx(RuntimeEnvironment.getApplication(), 3f))
    }

    @Test
    fun findsAndWrapsAnnotations() {
        val annotations = Tagged::class.java.annotations
        // findAnnotation matches by fully qualified name and returns a wrapper around the Java
        // annotation. An unknown name gives null.
        assertEquals(Marker::class.java, annotations.findAnnotation(FqName("app.data.mapper.Marker"))!!.annotation.annotationClass.java)
        assertNull(annotations.findAnnotation(FqName("app.data.mapper.Other")))
        // wrapAnnotations returns one wrapper per annotation.
        assertEquals(annotations.size, wrapAnnotations(annotations).size)
    }

    @Test
    fun sets() {
        // The duplicate 1 collapses, which leaves two elements.
        assertEquals(setOf(1, 2), hashSetOf(1, 2, 1))
        assertTrue(setOfAll<Int>().isEmpty())
    }
}

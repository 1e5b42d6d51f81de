/*
 * Robolectric tests for the readers in app.settings. Each preference class is built from the
 * application context and reads its own named SharedPreferences file. store writes raw keys into
 * such a file and commits them before a reader is constructed, so the readers see exactly those
 * values. The remaining tests cover the enum lookups, AppConfigAdapter, and the Gson instance held
 * inside CustomUIConfigPreferences.
 */
package app.settings

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun store(file: String, edit: (android.content.SharedPreferences.Editor) -> Unit) {
        // commit writes synchronously, so readers built right after this call already see the
        // values.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().also(edit).commit()
    }

    @Test
    fun preferenceSettingsGiveDefaultsWhenNothingIsStored() {
        // When nothing is stored, booleans read as false, strings as "" and ints as 0.
        assertFalse(AppSettingPreferences(context).isEnableBackInStockAlert)
        assertFalse(AddMultipleQuantitiesSetting(context).isEnableAddMultipleQuantities)
        assertEquals("", MemberSetting(context).outerMemberCode)
        assertEquals(0, SoldOutTypeSetting(context).soldOutType)
        assertEquals("", ExternalBrowserListSetting(context).externalBrowserListPrefs)
        assertFalse(FbFanPageSetting(context).isFBFanPageWebView)
    }

    @Test
    fun preferenceSettingsReadStoredValues() {
        store("com.torlanix.appsetting.key") { it.putBoolean("com.torlanix.appsetting.isEnabledMultiLayerCategory", true) }
        store("com.torlanix.member") {
            it.putBoolean("com.torlanix.member.should.tracking.outer.member.code", true)
            it.putString("com.torlanix.member.outer.member.code", "M-77")
        }
        // The stored value is RESTOCK's value, which the reader returns as 1.
        store("com.torlanix.soldouttpye") { it.putInt("com.torlanix.soldouttpye.soldouttpye", SoldOutType.RESTOCK.value) }
        store("com.torlanix.externalBrowserList") { it.putString("com.torlanix.externalBrowserList.key", "line,fb") }

        assertTrue(AppSettingPreferences(context).isEnabledMultiLayerCategory)
        val member = MemberSetting(context)
        assertTrue(member.shouldTrackingOuterMemberCode)
        assertEquals("M-77", member.outerMemberCode)
        assertEquals(1, SoldOutTypeSetting(context).soldOutType)
        assertEquals("line,fb", ExternalBrowserListSetting(context).externalBrowserListPrefs)
    }

    @Test
    fun enumLookupsMatchIgnoringCaseAndFallBack() {
        // The lookups ignore case. Unknown input gives NO_RESTOCK for BackInStockStatus, None for
        // CountryCode and null for CouponType.
        assertEquals(BackInStockStatus.RESTOCK, BackInStockStatus.from("restock"))
        assertEquals(BackInStockStatus.NO_RESTOCK, BackInStockStatus.from("unknown"))
        assertEquals(CountryCode.Tw, CountryCode.fromType("TW"))
        assertEquals(CountryCode.None, CountryCode.fromType("jp"))
        assertEquals(CouponType.SHIPPING_COUPON, CouponType.from("freeshippingecoupon"))
        assertNull(CouponType.from("unknown"))
    }

    @Test
    fun appConfigAdapterReadsAppConfig() {
        // AppConfig fields are global mutable state and are set before the adapter reads them. The
        // adapter returns the number as the text "42".
        AppConfig.textValue = "first"
        AppConfig.secondTextValue = "second"
        AppConfig.numberValue = 42
        AppConfig.flagEnabled = true
        val adapter = AppConfigAdapter()
        assertEquals("first", adapter.getTextValue())
        assertEquals("second", adapter.getSecondTextValue())
        assertEquals("42", adapter.getNumberText())
        assertTrue(adapter.isFlagEnabled())
    }

    @Test
    fun customUiGsonReadsPageSectionsThroughItsDeserializer() {
        // The gson field is private, so reflection reads it from a freshly built instance.
        val field = CustomUIConfigPreferences::class.java.getDeclaredField("gson").apply { isAccessible = true }
        val gson = field.get(CustomUIConfigPreferences(context)) as Gson
        // The token type picks the page wrapper. The expected values show that a section's fields
        // other than type land in data, so height 120 is read back from there. A section without a
        // type gets a null type.
        val page: CustomUIPageWrapper = gson.fromJson(
            """{"page":"home","sections":[{"type":"banner","height":120},{"title":"x"}]}""",
            CustomUIPageTokenA().type
        )
        assertEquals("home", page.page)
        assertEquals("banner", page.sections!![0].type)
        assertEquals(120, page.sections!![0].data!!.get("height").asInt)
        assertNull(page.sections!![1].type)
    }
}

/*
 * Drives WebApiClient's invite, store location, promotion and display-setting calls against the
 * ShopServer. It checks the parsed data classes, including the totals the server reports beside
 * each page of results.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import source.DiscountSource

class WebApiClientTest : ShopServerTest() {
    @Test
    fun inviteHistoryAndPromoCodes() = runBlocking {
        // A null status filter counts all three invites.
        assertEquals(3, WebApiClient.getInviteHistory(null, 1, 0, 7, 9).data!!.totalCount)
        val succeeded = WebApiClient.getInviteHistory("success", 1, 1, 7, 9).data!!
        // totalCount counts both succeeded invites while the list holds only one, so totalCount is
        // not the page length.
        assertEquals(2, succeeded.totalCount)
        assertEquals(listOf("dan@example.com"), succeeded.list.map { it.email })
        assertEquals("AMY7-9", WebApiClient.getInvitePromoCode(7, 9).data!!.promoCode)
        val detail = WebApiClient.getInvitePromoCodeDetail(7, 9).data!!
        assertEquals(2, detail.successCount)
        assertEquals(200.0, detail.totalDiscount, 0.0)
    }

    @Test
    fun storeLocations() = runBlocking {
        // Without coordinates the server sends no distance, so the field is null.
        assertNull(WebApiClient.getShopLocationList(1, null, null).data[0].distance)
        // From Taichung station the nearest store comes first.
        val near = WebApiClient.getShopLocationList(1, 24.137, 120.686).data
        assertEquals(listOf(3, 2, 1, 4), near.map { it.locationId })
        // The distance is a double, so it is compared within 0.1 of 2.8.
        assertEquals(2.8, near[0].distance!!, 0.1)

        // City, area and overseas lookups each return a paged list. Store 4 comes back only from
        // the overseas lookup.
        assertEquals(listOf(2), WebApiClient.getLocationListByCity(1, 1, 1, 5).data!!.list.map { it.locationId })
        assertEquals(listOf(2), WebApiClient.getShopLocationListByArea(1, 12, 0, 5).data!!.list.map { it.locationId })
        assertEquals(listOf(4), WebApiClient.getOverseaLocationList(1, 0, 5).data!!.list.map { it.locationId })
        val taipei = WebApiClient.getShopCityAreaList(1).data[0]
        // Each area reports how many stores it holds, one each here.
        assertEquals(listOf("Xinyi" to 1, "Daan" to 1), taipei.areas.map { it.name to it.locationCount })
    }

    @Test
    fun promotionsAndDisplaySettings() = runBlocking {
        assertEquals("10% off tea ware", WebApiClient.getPromotionAdditionalInfo(1, 9).data!!.description)
        assertEquals(listOf(9, 10), WebApiClient.getPromotionTabList(1).data.map { it.promotionId })
        val engine = WebApiClient.getPromotionEngineDetail(1, 9, 2, "PriceAsc", 0).data!!
        // totalCount 4 covers the whole promotion, while this page holds only two sale pages.
        assertEquals(4, engine.totalCount)
        assertEquals(listOf(101, 103), engine.salePageList.map { it.salePageId })

        // The price bounds are passed as strings, and the range 400 to 1000 leaves only sale page
        // 104.
        val filtered = WebApiClient.getShopPromotionDiscountList(1, 9, "PriceDesc", 0, 10, "400", "1000", 10, DiscountSource.Promotion).data!!
        assertEquals(listOf(104), filtered.salePageList.map { it.salePageId })
        assertTrue(filtered.promotion.isPromotionEngine)
        // With every filter null, promotion 10 still yields 104 and is flagged store-only.
        val all = WebApiClient.getShopPromotionDiscountList(1, 10, "PriceDesc", 1, 10, null, null, null, null).data!!
        assertEquals(listOf(104), all.salePageList.map { it.salePageId })
        assertTrue(all.promotion.isStoreOnlyPromotion)

        assertEquals(listOf("LinePay", "CreditCard"), WebApiClient.getShopPayShippingTypeDisplaySettingList(1, "pay")!!.data.map { it.code })
        // Scope matching is per promotion: 9 matches the user and 10 does not.
        assertTrue(WebApiClient.isMatchedUserScopes(1, 9).data)
        assertFalse(WebApiClient.isMatchedUserScopes(1, 10).data)
    }
}

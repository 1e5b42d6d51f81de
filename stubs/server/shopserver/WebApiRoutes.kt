package shopserver

import com.google.gson.JsonObject
import java.security.MessageDigest
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/** Endpoints of WebApiServiceKt. */
fun ShopServer.webApiRoutes() {
    val member = data.getAsJsonObject("member")
    fun salePage(id: Int) = data.objects("salePages").firstOrNull { it.int("salePageId") == id }
    fun find(list: String, key: String, id: Int, what: String) =
        data.objects(list).firstOrNull { it.int(key) == id }?.let { ok(it) } ?: fail("$what $id not found")
    fun pageOf(list: List<JsonObject>, r: ShopRequest) =
        ok(page(list, r.int("pageIndex") * r.int("pageSize"), r.int("pageSize")))

    handle("GET", "webapi/activity/detail") { r ->
        data.objects("activities").firstOrNull { it.int("activityId") == r.int("activityId") && it.int("activityType") == r.int("activityType") }
            ?.let { ok(it) } ?: fail("Activity ${r.int("activityId")} of type ${r.int("activityType")} not found")
    }
    handle("GET", "webapi/album/detail") { r -> find("albums", "albumId", r.int("albumId"), "Album") }
    handle("GET", "webapi/album/list") { r -> pageOf(data.objects("albums").filter { it.int("shopId") == r.int("shopId") }, r) }
    handle("GET", "webapi/article/detail") { r -> find("articles", "articleId", r.int("articleId"), "Article") }
    handle("GET", "webapi/article/list") { r -> pageOf(data.objects("articles").filter { it.int("shopId") == r.int("shopId") }, r) }
    handle("GET", "webapi/video/detail") { r -> find("videos", "videoId", r.int("videoId"), "Video") }
    handle("GET", "webapi/video/list") { r -> pageOf(data.objects("videos").filter { it.int("categoryId") == r.int("categoryId") }, r) }

    // Favourites: insert answers the trace id (an unknown sale page is 404), delete the number left.
    handle("POST", "webapi/trace/insert") { r ->
        val salePageId = r.int("salePageId")
        val itemId = r.int("itemId")
        salePage(salePageId) ?: throw HttpError(404, "Sale page $salePageId not found")
        val traces = data.array("traces")
        val existing = traces.map { it.asJsonObject }.firstOrNull { it.int("salePageId") == salePageId && it.int("itemId") == itemId }
        val trace = existing ?: JsonObject().apply {
            addProperty("traceId", (traces.maxOfOrNull { it.asJsonObject.int("traceId") } ?: 0) + 1)
            addProperty("salePageId", salePageId)
            addProperty("itemId", itemId)
            traces.add(this)
        }
        trace.int("traceId").toString()
    }
    handle("POST", "webapi/trace/delete") { r ->
        val traces = data.array("traces")
        val removed = traces.removeAll { it.asJsonObject.int("traceId") == r.int("traceId") && it.asJsonObject.int("itemId") == r.int("itemId") }
        if (removed) ok(traces.size()) else fail("Favourite ${r.int("traceId")} not found")
    }

    // Carrier code: an e-invoice mobile barcode, a slash and seven of 0-9 A-Z . + -
    handle("GET", "webapi/carrier/get") { r ->
        if (r.int("shopId") != data.int("shopId")) fail("Shop ${r.int("shopId")} not found")
        else ok(mapOf("memberId" to member.int("memberId"), "carrierCode" to member.get("carrierCode")))
    }
    handle("POST", "webapi/carrier/update") { r ->
        val code = r.string("carrierCode")
        when {
            r.int("memberId") != member.int("memberId") -> fail("Member ${r.int("memberId")} not found")
            !Regex("/[0-9A-Z.+-]{7}").matches(code) -> fail("Invalid carrier code $code")
            else -> {
                member.addProperty("carrierCode", code)
                ok(mapOf("memberId" to member.int("memberId"), "carrierCode" to code))
            }
        }
    }

    handle("GET", "webapi/member/info") { mapOf("returnCode" to "API0001", "message" to "", "crmMemberInfo" to member) }
    handle("GET", "webapi/member/rewardpoint") { r ->
        mapOf("returnCode" to "API0001", "message" to "",
            "datum" to mapOf("shopId" to r.int("shopId"), "memberRewardPoint" to member.int("rewardPoint")))
    }
    handle("GET", "webapi/member/viphash") { r ->
        if (r.int("memberId") != member.int("memberId")) return@handle fail("Member ${r.int("memberId")} not found")
        val text = "${member.int("memberId")}:${member.string("memberCode")}:${member.string("vipLevel")}"
        val hash = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        ok(mapOf("memberId" to member.int("memberId"), "vipLevel" to member.string("vipLevel"), "hash" to hash))
    }

    handle("GET", "webapi/referee/profile") { r -> find("referees", "profileId", r.int("profileId"), "Referee") }
    handle("GET", "webapi/referee/check") { r ->
        ok(data.objects("referees").any {
            it.int("shopId") == r.int("shopId") && it.string("email").equals(r.string("email"), ignoreCase = true) &&
                it.boolean("isReferee") == r.boolean("isReferee")
        })
    }

    fun ordersOf(shopId: Int, account: String) =
        data.objects("orders").filter { it.int("shopId") == shopId && it.string("account") == account }.sortedByDescending { it.string("orderDate") }
    handle("GET", "webapi/order/last") { r ->
        val order = ordersOf(r.int("shopId"), r.string("account")).firstOrNull()
            ?: return@handle fail("No order for ${r.string("account")}")
        val total = order.array("salePageIds").sumOf { salePage(it.asInt)?.double("price") ?: 0.0 }
        ok(order.deepCopy().apply { addProperty("totalPrice", total) })
    }
    handle("GET", "webapi/order/latestpurchased") { r ->
        val ids = ordersOf(r.int("shopId"), member.string("account")).flatMap { o -> o.array("salePageIds").map { it.asInt } }.distinct()
        ok(page(ids.mapNotNull { salePage(it) }, r.int("pageIndex") * 10, 10))
    }
    handle("GET", "webapi/cart/matched") { r ->
        val matched = data.array("cart").mapNotNull { salePage(it.asInt) }.filter { it.string("title").contains(r.string("keyword"), ignoreCase = true) }
        ok(page(matched, r.int("pageIndex") * 10, 10))
    }
    handle("POST", "webapi/quickcheckout/paymenturl") { r ->
        val body = r.body?.asJsonObject ?: throw HttpError(400, "Missing body")
        val salePage = salePage(body.int("salePageId")) ?: return@handle fail("Sale page ${body.int("salePageId")} not found")
        val quantity = body.int("quantity")
        if (quantity < 1) return@handle fail("Quantity must be at least 1")
        ok(mapOf("paymentUrl" to "${r.baseUrl}pay?salePageId=${body.int("salePageId")}&skuId=${body.int("skuId")}&quantity=$quantity",
            "totalPayment" to salePage.double("price") * quantity))
    }

    fun invite(r: ShopRequest) = data.objects("invites").firstOrNull { it.long("memberId") == r.long("memberId") && it.long("promotionId") == r.long("promotionId") }
    handle("GET", "webapi/invite/history") { r ->
        val invite = invite(r) ?: return@handle fail("No invitation for member ${r.long("memberId")}")
        val type = r.stringOrNull("type")
        ok(page(invite.objects("records").filter { type == null || it.string("status") == type }, r.int("startIndex"), 10))
    }
    handle("GET", "webapi/invite/promocode") { r ->
        invite(r)?.let { ok(mapOf("promotionId" to it.long("promotionId"), "promoCode" to it.string("promoCode"))) }
            ?: fail("No invitation for member ${r.long("memberId")}")
    }
    handle("GET", "webapi/invite/promocode/detail") { r ->
        val invite = invite(r) ?: return@handle fail("No invitation for member ${r.long("memberId")}")
        val successCount = invite.objects("records").count { it.string("status") == "success" }
        ok(mapOf("promoCode" to invite.string("promoCode"), "discount" to invite.double("discount"),
            "successCount" to successCount, "totalDiscount" to invite.double("discount") * successCount))
    }

    fun locations(r: ShopRequest) = data.objects("locations").filter { it.int("shopId") == r.int("shopId") }
    handle("GET", "webapi/location/list") { r ->
        val latitude = r.doubleOrNull("latitude")
        val longitude = r.doubleOrNull("longitude")
        if (latitude == null || longitude == null) return@handle ok(locations(r))
        ok(locations(r).map { it.deepCopy().apply { addProperty("distance", distanceKm(latitude, longitude, double("latitude"), double("longitude"))) } }
            .sortedBy { it.double("distance") })
    }
    handle("GET", "webapi/location/city") { r ->
        ok(page(locations(r).filter { it.int("cityId") == r.int("cityId") && !it.boolean("isOversea") }, r.int("startIndex"), r.int("maxCount")))
    }
    handle("GET", "webapi/location/area") { r ->
        ok(page(locations(r).filter { it.int("areaId") == r.int("areaId") && !it.boolean("isOversea") }, r.int("startIndex"), r.int("maxCount")))
    }
    handle("GET", "webapi/location/oversea") { r ->
        ok(page(locations(r).filter { it.boolean("isOversea") }, r.int("startIndex"), r.int("maxCount")))
    }
    handle("GET", "webapi/location/cityarea") { r ->
        val shopLocations = locations(r)
        ok(data.objects("cities").map { city ->
            city.deepCopy().apply {
                array("areas").forEach { area ->
                    area.asJsonObject.addProperty("locationCount", shopLocations.count { it.int("areaId") == area.asJsonObject.int("areaId") })
                }
            }
        })
    }
    handle("GET", "webapi/promotion/userscopes") { r ->
        val promotion = promotion(r) ?: return@handle fail("Promotion ${r.int("promotionId")} not found")
        val scopes = promotion.array("userScopes").map { it.asString }
        mapOf("returnCode" to "API0001", "message" to "", "data" to (scopes.isEmpty() || member.string("vipLevel") in scopes))
    }
}

fun ShopServer.promotion(r: ShopRequest): JsonObject? =
    data.objects("promotions").firstOrNull { it.int("promotionId") == r.int("promotionId") && it.int("shopId") == r.int("shopId") }

/** Great-circle distance in kilometres, to one decimal. */
private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return round(2 * 6371.0 * asin(sqrt(a)) * 10) / 10
}

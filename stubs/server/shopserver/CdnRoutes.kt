package shopserver

import com.google.gson.JsonObject

/** Endpoints of CdnServiceKt. */
fun ShopServer.cdnRoutes() {
    fun salePages(promotion: JsonObject) =
        promotion.array("salePageIds").mapNotNull { id -> data.objects("salePages").firstOrNull { it.int("salePageId") == id.asInt } }
    fun sorted(list: List<JsonObject>, orderBy: String?) = when (orderBy) {
        "PriceAsc" -> list.sortedBy { it.double("price") }
        "PriceDesc" -> list.sortedByDescending { it.double("price") }
        else -> list
    }

    handle("GET", "cdn/promotion/additionalinfo") { r ->
        val promotion = promotion(r) ?: return@handle fail("Promotion ${r.int("promotionId")} not found")
        ok(mapOf("promotionId" to promotion.int("promotionId"), "title" to promotion.string("title"),
            "description" to promotion.string("description"),
            "startDate" to promotion.string("startDate"), "endDate" to promotion.string("endDate")))
    }
    handle("GET", "cdn/promotion/engine") { r ->
        val promotion = promotion(r) ?: return@handle fail("Promotion ${r.int("promotionId")} not found")
        val list = sorted(salePages(promotion), r.stringOrNull("orderBy"))
        ok(mapOf("promotionId" to promotion.int("promotionId"), "title" to promotion.string("title"),
            "totalCount" to list.size, "salePageList" to list.take(r.int("maxCount"))))
    }
    handle("GET", "cdn/promotion/tabs") { r ->
        ok(data.objects("promotions").filter { it.int("shopId") == r.int("shopId") }
            .map { mapOf("promotionId" to it.int("promotionId"), "title" to it.string("title")) })
    }
    handle("GET", "cdn/shop/payshipping") { r ->
        val type = r.stringOrNull("type")
        ok(data.objects("payShippingSettings").filter { it.int("shopId") == r.int("shopId") && (type == null || it.string("type") == type) }
            .sortedWith(compareBy({ it.string("type") }, { it.int("sort") })))
    }
    handle("GET", "cdn/promotion/discount") { r ->
        val promotion = promotion(r) ?: return@handle fail("Promotion ${r.int("promotionId")} not found")
        val minPrice = r.doubleOrNull("minPrice") ?: 0.0
        val maxPrice = r.doubleOrNull("maxPrice") ?: Double.MAX_VALUE
        val categoryId = r.intOrNull("categoryId")
        val list = sorted(salePages(promotion).filter {
            it.double("price") in minPrice..maxPrice && (categoryId == null || it.int("categoryId") == categoryId)
        }, r.stringOrNull("orderBy"))
        val item = listOf("promotionId", "title", "isPromotionEngine", "isStoreOnlyPromotion").associateWith { promotion.get(it) }
        ok(mapOf("promotion" to item, "totalCount" to list.size,
            "salePageList" to list.drop(r.int("startIndex")).take(r.int("maxCount"))))
    }
}

/** Endpoints of Api2Service: store coupons, used once each. */
fun ShopServer.api2Routes() {
    fun coupon(r: ShopRequest) = data.objects("coupons").firstOrNull { it.long("couponId") == r.long("couponId") }

    handle("GET", "api2/coupon/detail") { r ->
        coupon(r)?.let { ok(listOf(it)) } ?: fail("Coupon ${r.long("couponId")} not found")
    }
    handle("POST", "api2/coupon/use") { r ->
        val coupon = coupon(r) ?: return@handle fail("Coupon ${r.long("couponId")} not found")
        val totalPrice = r.doubleOrNull("totalPrice")
        when {
            coupon.boolean("isUsed") -> fail("Coupon ${r.long("couponId")} is already used")
            totalPrice != null && totalPrice < coupon.double("minPrice") -> fail("Total price is below ${coupon.double("minPrice")}")
            else -> {
                coupon.addProperty("isUsed", true)
                mapOf("returnCode" to "API0001", "message" to "", "couponId" to coupon.long("couponId"), "isUsed" to true,
                    "payPrice" to totalPrice?.let { it - coupon.double("discountPrice") })
            }
        }
    }
}

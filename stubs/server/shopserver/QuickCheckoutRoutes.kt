package shopserver

/**
 * The quick checkout's order info (WebApiServiceKt.getQuickCheckoutOrderInfo), computed from the
 * data's "quickCheckout" block: the member's last recipient, pay type and item, the shipping fee of
 * each service type, the free shipping threshold and the promotion rate; a promo code is an
 * invitation's code.
 */
fun ShopServer.quickCheckoutRoutes() {
    handle("GET", "webapi/quickcheckout/orderinfo") { r ->
        val setting = data.getAsJsonObject("quickCheckout")
        if (r.int("shopId") != data.int("shopId")) return@handle fail("Shop ${r.int("shopId")} not found")
        val serviceType = r.string("serviceType")
        val fees = setting.getAsJsonObject("shippingFees")
        if (!fees.has(serviceType)) return@handle fail("Quick checkout does not serve $serviceType")
        val item = setting.getAsJsonObject("item")
        val salePageId = item.int("salePageId")
        val salePage = data.objects("salePages").firstOrNull { it.int("salePageId") == salePageId }
            ?: return@handle fail("Sale page $salePageId not found")
        val totalPrice = salePage.double("price") * item.int("quantity")
        val shippingFee = fees.double(serviceType)
        val shippingFeeDiscount = shippingFee.takeIf { it > 0 && totalPrice >= setting.double("freeShippingThreshold") }
        val promoCode = r.stringOrNull("promoCode")?.takeIf { it.isNotEmpty() }
        val couponDiscount = promoCode?.let { code -> data.objects("invites").firstOrNull { it.string("promoCode") == code } }
            ?.double("discount")
        val vipLevel = data.getAsJsonObject("member").string("vipLevel")
        val promotion = data.objects("promotions").firstOrNull { it.int("promotionId") == setting.int("promotionId") }
        val inScope = promotion != null && promotion.array("salePageIds").any { it.asInt == salePageId } &&
            promotion.array("userScopes").let { scopes -> scopes.isEmpty || scopes.any { it.asString == vipLevel } }
        val promotionDiscount = if (inScope) totalPrice * setting.double("promotionRate") else null
        val (errorMessage, action) = when {
            promoCode != null && couponDiscount == null -> "Promo code $promoCode is not valid" to "GoToShoppingCart"
            serviceType == "RetailStorePickup" && !setting.has("storeId") -> "Select a store for pickup" to "SelectRetailStore"
            else -> null to null
        }
        val recipient = setting.getAsJsonObject("recipient")
        ok(mapOf("recipientName" to recipient.string("name"), "recipientPhone" to recipient.string("phone"),
            "recipientAddress" to recipient.string("address"), "payTypeName" to setting.string("payTypeName"),
            "salePageId" to salePageId, "skuId" to item.int("skuId"), "quantity" to item.int("quantity"),
            "productTitle" to salePage.string("title"), "totalPrice" to totalPrice, "shippingFee" to shippingFee,
            "shippingFeeDiscount" to shippingFeeDiscount, "couponDiscount" to couponDiscount,
            "promotionDiscount" to promotionDiscount,
            "totalPayment" to totalPrice + shippingFee - (shippingFeeDiscount ?: 0.0) - (couponDiscount ?: 0.0) - (promotionDiscount ?: 0.0),
            "errorMessage" to errorMessage, "action" to action, "isBubbleHintVisible" to setting.boolean("isFirstQuickCheckout")))
    }
}

package shopserver

/** The product card's cart add (WebApiServiceKt.addToShoppingCart) on the data's "cart". */
fun ShopServer.productCardRoutes() {
    // The cart holds each sale page once; an unknown sale page is refused. Answers the cart's size.
    handle("POST", "webapi/cart/add") { r ->
        if (r.int("shopId") != data.int("shopId")) return@handle fail("Shop ${r.int("shopId")} not found")
        val salePageId = r.int("salePageId")
        data.objects("salePages").firstOrNull { it.int("salePageId") == salePageId }
            ?: return@handle fail("Sale page $salePageId not found")
        val cart = data.array("cart")
        if (cart.none { it.asInt == salePageId }) cart.add(salePageId)
        ok(cart.size())
    }
}

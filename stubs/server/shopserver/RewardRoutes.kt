package shopserver

/** The reward point activities of the data's "rewardPointActivities" block and the member's favourites. */
fun ShopServer.rewardRoutes() {
    handle("GET", "webapi/rewardpoint/list") { ok(data.array("rewardPointActivities")) }
    handle("GET", "webapi/trace/list") {
        ok(data.objects("traces").mapNotNull { trace ->
            data.objects("salePages").firstOrNull { it.int("salePageId") == trace.int("salePageId") }?.let { page ->
                mapOf("traceId" to trace.int("traceId"), "salePageId" to page.int("salePageId"), "itemId" to trace.int("itemId"),
                    "title" to page.string("title"), "price" to page.double("price"), "imageUrl" to page.string("imageUrl"))
            }
        })
    }
}

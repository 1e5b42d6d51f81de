package shopserver

/**
 * The product filter of a sale page list (WebApiServiceKt.getProductFilter): the shop's sale pages
 * that the request names (ids, category, keyword), counted by category and by price range.
 */
fun ShopServer.productFilterRoutes() {
    handle("GET", "webapi/salepage/productfilter") { r ->
        if (r.int("shopId") != data.int("shopId")) return@handle fail("Shop ${r.int("shopId")} not found")
        val ids = r.string("salePageIds").split(',').mapNotNull { it.trim().toIntOrNull() }
        val categoryId = r.int("categoryId")
        val keyword = r.stringOrNull("keyword").orEmpty()
        val pages = data.objects("salePages").filter {
            (ids.isEmpty() || it.int("salePageId") in ids) && (categoryId == 0 || it.int("categoryId") == categoryId) &&
                it.string("title").contains(keyword, ignoreCase = true)
        }
        val categories = pages.groupingBy { it.int("categoryId") }.eachCount().map { (id, count) ->
            mapOf("id" to "category:$id", "name" to "Category $id", "count" to count)
        }
        val prices = listOf(0 to 500, 500 to 1000, 1000 to Int.MAX_VALUE).map { (low, high) ->
            val count = pages.count { it.double("price") >= low && it.double("price") < high }
            mapOf("id" to "price:$low-$high", "name" to if (high == Int.MAX_VALUE) "$low and up" else "$low - ${high - 1}", "count" to count)
        }.filter { it["count"] != 0 }
        ok(listOf(mapOf("key" to "category", "title" to "Category", "options" to categories),
            mapOf("key" to "price", "title" to "Price", "options" to prices)))
    }
}

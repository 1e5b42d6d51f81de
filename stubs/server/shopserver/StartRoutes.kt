package shopserver

/**
 * Endpoints of the welcome flow (app status, startup config, member setting, custom UI config)
 * and of the e-coupons shown for offline use.
 */
fun ShopServer.startRoutes() {
    fun entry(name: String) = data.get(name) ?: throw HttpError(404, "No $name")
    fun eCoupon(r: ShopRequest) = data.objects("eCoupons")
        .firstOrNull { it.long("couponId") == r.long("couponId") && it.int("shopId") == r.int("shopId") }
        ?: throw HttpError(404, "No e-coupon ${r.long("couponId")} in shop ${r.int("shopId")}")

    handle("GET", "webapi/app/notification") { entry("appNotification") }
    handle("GET", "webapi/app/startupConfig") { entry("startupConfig") }
    handle("GET", "webapi/member/setting") { entry("memberSetting") }
    handle("GET", "webapi/customui/config") { entry("customUi") }
    handle("GET", "webapi/ecoupon/detail") { r -> eCoupon(r) }
    handle("GET", "webapi/ecoupon/memberStatus") { r ->
        eCoupon(r).getAsJsonObject("memberStatus") ?: throw HttpError(404, "Coupon ${r.long("couponId")} is not the member's")
    }
}

package store

import shop.StoreType

/** The shop's store type, online unless the shop's settings name a retail store. */
object StoreTypeHelper {
    private var storeType = StoreType.OnlineShop

    @JvmStatic
    fun getStoreType(): StoreType = storeType

    @JvmStatic
    fun setStoreType(type: StoreType) {
        storeType = type
    }
}

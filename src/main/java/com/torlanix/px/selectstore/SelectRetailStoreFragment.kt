/*
 * Holds only constants: the entry types, their default, and the route key and argument key names.
 */
package com.torlanix.px.selectstore

/**
 * The store selection screen belongs to the larger app; routes reach it by ROUTE_KEY
 * (storeroute.toSelectRetailStore). Here it holds the entry types that a route hands it.
 */
class SelectRetailStoreFragment {
    enum class EntryType {
        ShoppingCart,
        QuickCheckout,
        ;

        companion object {
            /**
             * Lets Java call EntryType.defaultType(); it always returns ShoppingCart.
             */
            @JvmStatic
            fun defaultType(): EntryType = ShoppingCart
        }
    }

    companion object {
        const val ROUTE_KEY = "com.torlanix.base.router.args.SelectRetailStoreFragment"
        const val ARG_ENTRY_TYPE = "entryType"
        const val ARG_STORE_ID = "storeId"
        const val ARG_NAVIGATION_TYPE = "navigationType"
    }
}

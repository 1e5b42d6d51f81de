/*
 * A namespace for NavigationType, whose value gives each target a fixed integer code.
 */
package com.torlanix.px

/** Where a screen of the store flow goes when it is done. */
class RetailStoreFlow {
    enum class NavigationType(val value: Int) {
        Back(0),
        ShoppingCart(1),
    }
}

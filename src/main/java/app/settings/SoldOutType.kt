/*
 * Sold-out display modes stored as integers: 0 means out of stock and 1 means restock.
 */
package app.settings

enum class SoldOutType(val value: Int) {
    OUT_OF_STOCK(0),
    RESTOCK(1);

    companion object
}

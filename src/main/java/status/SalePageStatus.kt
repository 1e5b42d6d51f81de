/*
 * The four sale states a product page can be in, by name.
 */
package status

/** The sale state of a product page, as the page data's statusDef names it. */
enum class SalePageStatus {
    Normal,
    NoStart,
    SoldOut,
    Closed,
}

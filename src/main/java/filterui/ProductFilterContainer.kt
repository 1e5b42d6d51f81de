/*
 * Lets a filter fragment get its presenter from whatever hosts it.
 */
package filterui

/** What hosts a ProductFilterFragment and gives it its presenter. */
interface ProductFilterContainer {
    fun getProductFilterPresenter(): ProductFilterPresenter
}

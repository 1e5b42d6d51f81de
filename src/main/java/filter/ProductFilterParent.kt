/*
 * Lets a filter sheet read its host list's filter state and reach the list's data source.
 */
package filter

/** A sale page list that hosts the product filter sheet and takes its result. */
interface ProductFilterParent {
    fun getProductFilterState(): ProductFilterState

    /** The list's data source, a filterdata.SalePageDataSourceImpl. */
    fun getSalePageDataSource(): Any
}

/*
 * Works as a suspend function that returns the list it was built with, null included, so a fixed
 * list can stand where a fetch is expected.
 */
package filter

import com.torlanix.data.model.salepage.ProductFilterGroup

/** A filter source that fetches nothing and gives the groups it holds. */
class ProductFilterNoopSource(private val productFilter: List<ProductFilterGroup>?) : suspend () -> List<ProductFilterGroup>? {
    override suspend fun invoke(): List<ProductFilterGroup>? = productFilter
}

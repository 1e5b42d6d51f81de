/*
 * Connects the filter sheet to its list: it exposes the current state, loads groups in a coroutine
 * and takes the chosen option ids.
 */
package filterui

import com.torlanix.data.model.salepage.ProductFilterGroup
import filter.ProductFilterState

interface ProductFilterPresenter {
    val state: ProductFilterState

    suspend fun loadProductFilter(): List<ProductFilterGroup>

    fun applyFilter(selectedOptionIds: Set<String>)
}

/*
 * Adapts a suspend source to the presenter interface. Loading turns a null result or a network
 * failure into an empty list, and applying writes the choice into the state object, which others
 * hold too.
 */
package filter

import android.content.Context
import android.widget.Toast
import com.torlanix.data.model.salepage.ProductFilterGroup
import filterui.ProductFilterPresenter
import resources.R
import retrofit2.HttpException
import java.io.IOException

/** Loads the filter groups from the source and applies the chosen options to the state. */
class ProductFilterPresenterImpl(
    private val context: Context,
    override val state: ProductFilterState,
    private val source: suspend () -> List<ProductFilterGroup>?,
) : ProductFilterPresenter {

    override suspend fun loadProductFilter(): List<ProductFilterGroup> = try {
        source().orEmpty()
    } catch (e: Exception) {
        // Only IO and HTTP failures are absorbed, with a toast; any other exception, cancellation
        // included, is rethrown.
        if (e !is IOException && e !is HttpException) throw e
        Toast.makeText(context, R.string.product_filter_load_failed, Toast.LENGTH_SHORT).show()
        emptyList()
    }

    override fun applyFilter(selectedOptionIds: Set<String>) {
        state.selectedOptionIds = selectedOptionIds
    }
}

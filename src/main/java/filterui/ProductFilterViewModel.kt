/*
 * Keeps the sheet's groups and working selection across configuration changes. load must come
 * first: it stores the presenter, copies its current choice and starts fetching groups.
 */
package filterui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.data.model.salepage.ProductFilterGroup
import kotlinx.coroutines.launch

/** The filter sheet's groups and the options chosen so far, applied on confirm. */
class ProductFilterViewModel : ViewModel() {
    var presenter: ProductFilterPresenter? = null
        private set
    val groups = MutableLiveData<List<ProductFilterGroup>>(emptyList())
    val selected = MutableLiveData<Set<String>>(emptySet())

    fun load(presenter: ProductFilterPresenter) {
        this.presenter = presenter
        selected.value = presenter.state.selectedOptionIds
        // Runs in viewModelScope, so the fetch stops when the view model is cleared.
        viewModelScope.launch { groups.value = presenter.loadProductFilter() }
    }

    fun toggle(optionId: String) {
        val chosen = selected.value.orEmpty()
        // Flips one id: from {a}, toggling b gives {a, b} and toggling a gives {}.
        selected.value = if (optionId in chosen) chosen - optionId else chosen + optionId
    }

    fun clear() {
        selected.value = emptySet()
    }

    fun confirm() {
        // Before load, presenter is null and this does nothing.
        presenter?.applyFilter(selected.value.orEmpty())
    }
}

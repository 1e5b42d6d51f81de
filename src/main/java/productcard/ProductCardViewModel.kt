/*
 * Holds one card's product and runs its add-to-cart call on viewModelScope. Results come back
 * through separate LiveData: loading on and off around the call, a success flag, the shop's
 * message, or the thrown error.
 */
package productcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** State of one product card; productUiModel drives every field the card shows. */
class ProductCardViewModel : ViewModel() {
    val error = MutableLiveData<Throwable>()
    val loadingState = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    /**
     * Kept private so only this class can set it; others read it through getAddToCartResult.
     */
    private val addToCartResult = MutableLiveData<Boolean>()
    val productUiModel = MutableLiveData<ProductCardEntity>()

    val mainEntity: ProductCardEntity?
        get() = productUiModel.value

    fun getAddToCartResult(): LiveData<Boolean> = addToCartResult

    /** Adds the product to the cart; the result, the shop's refusal or the failure follows. */
    fun addToShoppingCart(entity: ProductCardEntity) {
        loadingState.value = true
        // viewModelScope runs on the main thread, so the LiveData values below can be set
        // directly.
        viewModelScope.launch {
            try {
                val message = ShoppingCartRepository.addToShoppingCart(entity.id)
                // A null answer means success. A message means the shop refused it; the message
                // goes to toastMessage and no false result is posted.
                if (message == null) addToCartResult.value = true else toastMessage.value = message
            } catch (e: Exception) {
                error.value = e
            } finally {
                // Placed in finally, so loading ends after success, refusal and failure alike.
                loadingState.value = false
            }
        }
    }
}

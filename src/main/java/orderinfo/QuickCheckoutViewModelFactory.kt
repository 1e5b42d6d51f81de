/*
 * Creates the quick checkout view model from the Application found in the creation extras,
 * whatever class is requested. It fails with IllegalStateException when the extras carry no
 * application.
 */
package orderinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.torlanix.module.shoppingcart.ui.quickcheckout.QuickCheckoutViewModel

/** Makes the quick checkout popup's view model over the application. */
class QuickCheckoutViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        QuickCheckoutViewModel(checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])) as T
}

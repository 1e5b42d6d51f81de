/*
 * Toggles the card's add-to-cart button between visible and gone for each Boolean it receives; the
 * owner is kept for whoever registers the observer.
 */
package livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torlanix.category.productcardcomponent.ProductCardComponentView

/**
 * Registered with the card's lifecycle owner: shows the card's cart button while the mapped
 * value is true and removes it otherwise.
 */
class ShoppingCartButtonObserver(
    val owner: LifecycleOwner,
    private val card: ProductCardComponentView,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        card.addToShoppingCartButton.visibility = if (value) View.VISIBLE else View.GONE
    }
}

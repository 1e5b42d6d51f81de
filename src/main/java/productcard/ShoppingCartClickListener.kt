/*
 * Hands the card's current product to its view model's add-to-cart call; with no product loaded,
 * the click is ignored.
 */
package productcard

import android.view.View
import com.torlanix.category.productcardcomponent.ProductCardComponentView

/** The card's cart button: adds the card's product to the cart. */
class ShoppingCartClickListener(private val card: ProductCardComponentView) : View.OnClickListener {
    override fun onClick(view: View) {
        card.vm.mainEntity?.let { card.vm.addToShoppingCart(it) }
    }
}

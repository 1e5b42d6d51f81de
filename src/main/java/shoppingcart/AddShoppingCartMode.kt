/*
 * Each cart mode maps to an AddToCartType, whose string resource gives the name that analytics
 * logs; a Context is needed because that name is read from resources.
 */
package shoppingcart

import android.content.Context
import resources.R

/** How a product card adds to the cart; its type names the card's place for analytics. */
enum class AddShoppingCartMode(private val addToCartType: AddToCartType) {
    Cms(AddToCartType.Cms);

    fun getAddToCartType(): AddToCartType = addToCartType
}

enum class AddToCartType(private val faNameRes: Int) {
    Cms(R.string.fa_add_to_cart_cms);

    fun getAddToCartTypeForFA(context: Context): String = context.getString(faNameRes)
}

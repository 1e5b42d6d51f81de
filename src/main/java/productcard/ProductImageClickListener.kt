/*
 * Opens the product page for the card's current product, by its id, through AppRouter.
 */
package productcard

import android.view.View
import app.router.ProductPageRoutes
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import routes.AppRouter

/** The product card's image click: opens the product page of the card's product. */
class ProductImageClickListener(private val card: ProductCardComponentView) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks made before the view model holds a product do nothing.
        val entity = card.vm.mainEntity ?: return
        ProductPageRoutes.buildProductPageById(AppRouter, entity.id).start(view.context, null)
    }
}

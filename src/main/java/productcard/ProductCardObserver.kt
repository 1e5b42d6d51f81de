/*
 * One class serves every LiveData of a product card, switching on kind in each onChanged to update
 * the matching views; an unknown kind does nothing. The casts rely on each kind being paired with
 * LiveData of the matching type. A mismatch throws ClassCastException at the first change, except
 * where a safe cast or type check skips it.
 */
package productcard

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.settings.BackInStockStatus
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import imageloader.ImageLoader
import resources.R
import price.PriceRenderer
import java.math.BigDecimal

/**
 * One observer of a product card, its kind naming what it shows: 0 error, 1 brand, 2 image,
 * 3 loading, 4 toast, 5 cart result, 6 sold out, 7 prices, 8 favourite, 9 sku, 10 title.
 */
class ProductCardObserver(
    private val card: ProductCardComponentView,
    private val kind: Int,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val context = card.context
        when (kind) {
            // Only a Throwable shows a toast. Its own message is used, and the generic add-to-cart
            // failure text when it has none.
            0 -> if (value is Throwable) {
                Toast.makeText(context, value.message ?: context.getString(R.string.product_card_add_to_cart_failed),
                    Toast.LENGTH_SHORT).show()
            }
            // When the card has no brand view nothing happens; otherwise showText hides the view
            // for null or empty text.
            1 -> card.brandName?.showText(value as String?)
            2 -> (card.imageView as? ImageView)?.let { imageView ->
                val url = value as String?
                if (url.isNullOrEmpty()) {
                    // Clearing the drawable keeps an earlier image from staying on screen when the
                    // url is missing.
                    imageView.setImageDrawable(null)
                } else {
                    ImageLoader.getInstance(context).load(url, imageView)
                }
            }
            // Anything but true, including null, dismisses the dialog.
            3 -> if (value == true) card.loadingDialog.show() else card.loadingDialog.dismiss()
            4 -> (value as String?)?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            // Null is skipped, so an unset result shows nothing; true and false pick the done or
            // the failed text.
            5 -> (value as Boolean?)?.let {
                Toast.makeText(context, if (it) R.string.product_card_add_to_cart_done
                    else R.string.product_card_add_to_cart_failed, Toast.LENGTH_SHORT).show()
            }
            6 -> (value as BackInStockStatus?)?.let { card.updateSoldOutState(it) }
            // Text only: the sold-out rule, observed first, keeps the visibility it set.
            7 -> (value as Pair<BigDecimal?, BigDecimal?>).let { (price, suggestPrice) ->
                val missing = price == null || suggestPrice == null
                // If either price is null both print as zero, so (100, null) shows "$0" twice. The
                // null symbol gives PriceRenderer's "$" default.
                PriceRenderer(card.priceView, card.suggestPriceView).setPrice(
                    if (missing) BigDecimal.ZERO else price!!, if (missing) BigDecimal.ZERO else suggestPrice!!, null)
            }
            8 -> (value as ProductCardEntity).let {
                // A missing price reaches the favourite binding as zero.
                card.bindFavoriteButton(it.title, it.price ?: BigDecimal.ZERO, it.title, it.imageUrl)
            }
            9 -> card.skuInfo?.showText(value as String?)
            10 -> card.titleView.text = value as String?
        }
    }

    /**
     * The view is visible only with text, so an empty brand or sku takes no space.
     */
    private fun android.widget.TextView.showText(text: String?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

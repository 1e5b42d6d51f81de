package productcard

import app.settings.BackInStockStatus
import java.math.BigDecimal

/**
 * What a product card shows. soldOutActionType is null while the product is in stock.
 */
data class ProductCardEntity(
    val id: Int,
    val title: String,
    val price: BigDecimal?,
    val suggestPrice: BigDecimal?,
    val imageUrl: String? = null,
    val brandName: String? = null,
    val skuInfo: String? = null,
    val soldOutActionType: BackInStockStatus? = null,
)

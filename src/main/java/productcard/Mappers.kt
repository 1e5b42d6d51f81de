package productcard

import app.settings.BackInStockStatus
import java.math.BigDecimal

/** The card's fields, each a projection of the card's entity. */
object SoldOutMapper : (ProductCardEntity) -> BackInStockStatus? {
    override fun invoke(entity: ProductCardEntity) = entity.soldOutActionType
}

object PriceMapper : (ProductCardEntity) -> Pair<BigDecimal?, BigDecimal?> {
    override fun invoke(entity: ProductCardEntity) = entity.price to entity.suggestPrice
}

object FavoriteMapper : (ProductCardEntity) -> ProductCardEntity {
    override fun invoke(entity: ProductCardEntity) = entity
}

/** The cart button shows only while the product is in stock. */
object ShoppingCartMapper : (ProductCardEntity) -> Boolean {
    override fun invoke(entity: ProductCardEntity) = entity.soldOutActionType == null
}

object SkuMapper : (ProductCardEntity) -> String? {
    override fun invoke(entity: ProductCardEntity) = entity.skuInfo
}

object TitleMapper : (ProductCardEntity) -> String {
    override fun invoke(entity: ProductCardEntity) = entity.title
}

object BrandMapper : (ProductCardEntity) -> String? {
    override fun invoke(entity: ProductCardEntity) = entity.brandName
}

object ImageMapper : (ProductCardEntity) -> String? {
    override fun invoke(entity: ProductCardEntity) = entity.imageUrl
}

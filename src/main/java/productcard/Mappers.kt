/*
 * Each object is a stateless function from a card entity to what one part of the card needs.
 * PriceMapper keeps both prices nullable, and FavoriteMapper passes the whole entity because
 * ProductCardObserver's favourite binding reads several fields.
 */
package productcard

import app.settings.BackInStockStatus
import java.math.BigDecimal

/** The card's fields, each a projection of the card's entity. */
object SoldOutMapper : (ProductCardEntity) -> BackInStockStatus? {
    override fun invoke(entity: ProductCardEntity) = entity.soldOutActionType
}

object PriceMapper : (ProductCardEntity) -> Pair<BigDecimal?, BigDecimal?> {
    /**
     * Both prices stay nullable; ProductCardObserver prints zeros when either one is missing.
     */
    override fun invoke(entity: ProductCardEntity) = entity.price to entity.suggestPrice
}

object FavoriteMapper : (ProductCardEntity) -> ProductCardEntity {
    override fun invoke(entity: ProductCardEntity) = entity
}

/** The cart button shows for every status but the three sold-out ones, as bindSoldOutAction does. */
object ShoppingCartMapper : (ProductCardEntity) -> Boolean {
    /**
     * A null status, the in-stock case, is not in the list, so in-stock products show the cart
     * button.
     */
    override fun invoke(entity: ProductCardEntity) = entity.soldOutActionType !in
        listOf(BackInStockStatus.NO_RESTOCK, BackInStockStatus.OUT_OF_STOCK, BackInStockStatus.RESTOCK)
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

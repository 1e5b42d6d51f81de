/*
 * The two kinds of shop; StoreTypeHelper picks one from the settings.
 */
package shop

/** Online shop or retail store (pick-up at the shop's stores). */
enum class StoreType {
    OnlineShop,
    RetailStore,
}

/*
 * Each constant's value matches its name, so name and value give the same string.
 */
package servicetype

/** How an order is served; value is the name the shop's API and the cart take. */
enum class ServiceType(val value: String) {
    Unknown("Unknown"),
    Delivery("Delivery"),
    RetailStorePickup("RetailStorePickup"),
    PartialPickup("PartialPickup"),
}

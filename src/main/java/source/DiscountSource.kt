/*
 * Each constant's lower-case code is the value the request sends.
 */
package source

/**
 * Where a discount list is opened from; its code goes to the server with the list request.
 */
enum class DiscountSource(val sourceCode: String) {
    Promotion("promotion"),
    ShoppingCart("shoppingcart"),
}

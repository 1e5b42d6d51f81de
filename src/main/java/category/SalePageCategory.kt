package category

import java.io.Serializable

/**
 * A sale page category, handed to the sale page list in its arguments.
 */
class SalePageCategory : Serializable

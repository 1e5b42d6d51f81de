/*
 * Maps back-in-stock status strings to enum constants.
 */
package app.settings

enum class BackInStockStatus(val value: String) {
    OUT_OF_STOCK("OutOfStock"),
    NO_RESTOCK("NoRestock"),
    RESTOCK("Restock"),
    BACK_IN_STOCK_ALERT("BackInStockAlert");

    companion object {
        /**
         * Matching ignores case, so "restock" gives RESTOCK. Null or unknown text falls back to
         * NO_RESTOCK instead of failing.
         */
        @JvmStatic
        fun from(status: String?): BackInStockStatus {
            for (it in values()) {
                if (it.value.equals(status, true)) {
                    return it
                }
            }
            return NO_RESTOCK
        }
    }
}

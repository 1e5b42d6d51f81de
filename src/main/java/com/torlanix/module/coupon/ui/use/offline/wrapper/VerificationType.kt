/*
 * Each entry carries the type text it is matched against; fromTypeDef ignores case, so "qrcode"
 * gives QRCode, and null or unknown text gives None.
 */
package com.torlanix.module.coupon.ui.use.offline.wrapper

/**
 * How a store checks the coupon at the counter.
 */
enum class VerificationType(val typeDef: String) {
    Barcode("Barcode"),
    QRCode("QRCode"),
    SerialNumber("SerialNumber"),
    None("None");

    companion object {
        fun fromTypeDef(typeDef: String?): VerificationType =
            values().firstOrNull { it.typeDef.equals(typeDef, true) } ?: None
    }
}

/*
 * Whether a product is normal or virtual; from matches names exactly and case-sensitively, so
 * "virtual" or null gives Normal.
 */
package com.torlanix.data.model.salepagev2info

enum class ProductTypeDef {
    Normal,
    Virtual,
    ;

    companion object {
        /** Unknown names give Normal. */
        @JvmStatic
        fun from(name: String?): ProductTypeDef = entries.firstOrNull { it.name == name } ?: Normal
    }
}

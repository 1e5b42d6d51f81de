/*
 * Display kinds of a virtual product; from matches names ignoring case, so "nft" gives NFT, and
 * null gives null.
 */
package com.torlanix.memberzone.v2.virtualproduct

enum class VirtualProductDisplayType {
    EVoucher,
    NFT,
    ;

    companion object {
        /** Unknown names give null. */
        @JvmStatic
        fun from(name: String?): VirtualProductDisplayType? =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

/*
 * An answer with the member's reward point balance for a shop under datum, which defaults to zero
 * points.
 */
package com.torlanix.data.model.reward

data class MemberRewardPointRoot(
    val returnCode: String = "",
    val message: String? = null,
    val datum: MemberRewardPointDatum = MemberRewardPointDatum(),
)

data class MemberRewardPointDatum(
    val shopId: Int = 0,
    val memberRewardPoint: Int = 0,
)

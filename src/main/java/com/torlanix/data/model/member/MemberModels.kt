/*
 * Member response holders; fields default to 0, empty strings or null, and MemberInfoRoot starts
 * with an empty CrmMemberInfo rather than null.
 */
package com.torlanix.data.model.member

data class MemberInfoRoot(
    val returnCode: String = "",
    val message: String? = null,
    val crmMemberInfo: CrmMemberInfo = CrmMemberInfo(),
)

data class CrmMemberInfo(
    val memberId: Int = 0,
    val memberCode: String = "",
    val memberName: String = "",
    val memberCellPhone: String? = null,
    val vipLevel: String = "",
)

data class CarrierCode(
    val memberId: Int = 0,
    val carrierCode: String? = null,
)

data class RefereeProfile(
    val profileId: Int = 0,
    val name: String = "",
    val inviteCode: String = "",
)

/**
 * Pairs the member's id and VIP level with a hash string.
 */
data class VipMemberHashInfo(
    val memberId: Int = 0,
    val vipLevel: String = "",
    val hash: String = "",
)

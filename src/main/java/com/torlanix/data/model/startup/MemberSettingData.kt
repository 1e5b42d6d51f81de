package com.torlanix.data.model.startup

/**
 * Whether the shop tracks the member's outer member code, and that code.
 */
data class MemberSettingData(
    val shouldTrackingOuterMemberCode: Boolean = false,
    val outerMemberCode: String = "",
)

/*
 * data defaults to a Data whose flag is false.
 */
package com.torlanix.data.model.memberzone

data class VIPMemberDisplaySettings(val returnCode: String? = null, val data: Data = Data()) {
    data class Data(val IsInfoSecurityEnable: Boolean = false)
}

/*
 * Balance points are a BigDecimal that defaults to zero when absent.
 */
package com.torlanix.data.model.memberzone

import java.math.BigDecimal

data class TotalBalancePointReturnCode(val returnCode: String? = null, val data: TotalBalancePoint? = null) {
    data class TotalBalancePoint(val totalBalancePoint: BigDecimal = BigDecimal.ZERO)
}

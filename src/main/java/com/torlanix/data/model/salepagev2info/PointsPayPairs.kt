package com.torlanix.data.model.salepagev2info

import java.math.BigDecimal

/** One way to pay with points: the points taken and the amount paid beside them. */
data class PointsPayPairs(
    val PairsPoints: Long,
    val PairsPrice: BigDecimal,
)

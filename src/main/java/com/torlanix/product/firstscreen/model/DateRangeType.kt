/*
 * A plain two-value tag that carries no data; callers branch on it.
 */
package com.torlanix.product.firstscreen.model

/** A booking date given as days ahead (EARLY) or as a start and end date (RANGE). */
enum class DateRangeType {
    EARLY,
    RANGE,
}

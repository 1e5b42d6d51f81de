/*
 * Two plain entries with no fields; callers branch on the entry itself.
 */
package com.torlanix.data.model.salepage

/** Who runs a page's subscription (regular order). */
enum class RegularOrderProvider {
    Torlanix,
    GameBall,
}

/*
 * A plain enum whose entry alone tells callers which key opens the page.
 */
package com.torlanix.data.model.salepagev2info

/**
 * The kind of a sale page: a normal page opens by id, a hidden one by its code.
 */
enum class SalePageKindDef {
    Normal,
    Hidden
}

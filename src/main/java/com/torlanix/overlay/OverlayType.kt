/*
 * One entry with no data of its own.
 */
package com.torlanix.overlay

/**
 * The overlays a host activity can lay over its page.
 */
enum class OverlayType {
    TelriNex
}

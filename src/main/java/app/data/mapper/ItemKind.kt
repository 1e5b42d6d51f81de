/*
 * Two values; adding a third breaks every exhaustive when over ItemKind.
 */
package app.data.mapper

/**
 * How a grid cell shows its item.
 */
enum class ItemKind {
    Image,
    Text
}

package app.data.action

/**
 * Names the list item that was clicked, handed to the click callback with its [ItemTarget].
 */
data class ItemHandle(val id: String)

package app.data.action

/**
 * Where a clicked list item leads.
 */
data class ItemTarget(val link: String)

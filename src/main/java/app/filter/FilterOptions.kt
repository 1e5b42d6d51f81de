package app.filter

/**
 * The filters offered for a search's results.
 */
data class FilterOptions(val isFiltered: Boolean, val options: List<Any>)

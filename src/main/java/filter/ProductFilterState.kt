package filter

/** The product filter applied to a sale page list: the ids of the chosen options. */
class ProductFilterState(var selectedOptionIds: Set<String> = emptySet())

package com.torlanix.data.model.salepage

/** One group of a sale page list's filter (category, price range) and its options. */
data class ProductFilterGroup(
    val key: String = "",
    val title: String = "",
    val options: List<ProductFilterOption> = emptyList(),
)

/** An option of a filter group; count is the number of sale pages it keeps. */
data class ProductFilterOption(
    val id: String = "",
    val name: String = "",
    val count: Int = 0,
)

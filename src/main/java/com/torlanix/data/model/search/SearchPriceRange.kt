package com.torlanix.data.model.search

/**
 * The price range of a search's results.
 */
class SearchPriceRange

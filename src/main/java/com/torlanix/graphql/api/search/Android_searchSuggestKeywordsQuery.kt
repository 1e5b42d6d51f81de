/*
 * Data nests search and its suggested keywords, each with a term text; the levels and texts may be
 * null, while list items are not.
 */
package com.torlanix.graphql.api.search

/**
 * The data of the suggested keywords query.
 */
class Android_searchSuggestKeywordsQuery {
    data class Data(val search: Search? = null)

    data class Search(val suggestKeyword: SuggestKeyword? = null)

    data class SuggestKeyword(val suggestKeywords: List<Keyword>? = null)

    data class Keyword(val termText: String? = null)
}

/*
 * Data nests search and its hot keyword list; every level and each keyword may be null.
 */
package com.torlanix.graphql.api.search

/**
 * The data of the hot keywords query.
 */
class Android_searchHotKeywordsQuery {
    data class Data(val search: Search? = null)

    data class Search(val hotKeyword: HotKeyword? = null)

    data class HotKeyword(val keywords: List<String?>? = null)
}

/*
 * CmsSmallProductComponentView passes the value's name to setTracking.
 */
package com.torlanix.cms

/**
 * The kind of page a CMS layout fills; it picks the page's analytics title.
 */
enum class CmsPageType {
    MainPage,
    HiddenPage,
    CustomPage,
    CategoryPage,
}

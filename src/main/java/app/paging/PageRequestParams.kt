package app.paging

/**
 * The page of results a request asks for.
 */
class PageRequestParams(val rows: Int = 20)

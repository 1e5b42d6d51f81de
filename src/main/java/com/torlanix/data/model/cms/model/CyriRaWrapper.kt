package com.torlanix.data.model.cms.model

/**
 * One module of a CMS page: [type] is the CmsAdapter view type that shows it, [data] its content
 * (a list of products is shown one card per product).
 */
data class CyriRaWrapper<T>(val type: Int, val data: T?)

/**
 * The message shown above a CMS page; a tap opens [linkUrl] when it is set.
 */
data class TopMessageData(val message: String?, val linkUrl: String? = null)

/*
 * Plain CMS data classes; most fields are nullable with null defaults, and the banner builds its
 * analytics fields from its own data.
 */
package com.torlanix.data.model.cms.model.data

import android.content.Context
import java.math.BigDecimal

/**
 * A banner image of a CMS module; a tap opens [naviTargetUrl] (percent-encoded).
 */
data class CmsBannerMaterial(
    val imageUrl: String? = null,
    val naviTargetUrl: String? = null,
    val materialId: String? = null,
    val altText: String? = null,
    val strCarousel: String? = null,
) {
    fun getGaCategory(context: Context): String = context.getString(com.torlanix.R.string.ga_category_cms)

    /**
     * Empty string when the banner has no materialId.
     */
    fun getGaAction(context: Context): String = materialId.orEmpty()

    /**
     * Falls back twice: altText, else the target URL, else an empty string; for example, a null
     * altText with naviTargetUrl set gives the URL.
     */
    fun getGaLabel(context: Context): String = altText ?: naviTargetUrl.orEmpty()
}

/**
 * CmsSmallProductComponentView maps a null salePageId to 0 and a null title to an empty string.
 */
data class CmsProduct(
    val salePageId: Int? = null,
    val salePageCode: String? = null,
    val statusDef: String? = null,
    val title: String? = null,
    val picUrl: String? = null,
    val price: BigDecimal? = null,
    val suggestPrice: BigDecimal? = null,
)

/**
 * The product that a CMS product card shows.
 */
data class CmsProductCardEdge(val product: CmsProduct)

data class CmsStaffBoardItem(val workId: String?, val primaryId: String?, val title: String? = null, val picUrl: String? = null)

data class CmsQuickEntryItem(val itemKey: String?, val title: String?, val linkUrl: String?, val imageUrl: String? = null)

data class CmsBlogMedia(val mediaType: String?, val imageUrl: String?, val linkUrl: String?)

data class CmsBlog(val title: String?, val content: String?, val medias: List<CmsBlogMedia> = emptyList())

/**
 * A promotion module: its title and, while it runs, its end time in milliseconds.
 */
data class CmsPromotion(val title: String?, val endTime: Long? = null)

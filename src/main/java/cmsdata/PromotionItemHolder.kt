package cmsdata

import com.torlanix.data.model.cms.model.data.CmsPromotion

/**
 * The promotion a CMS promotion module shows.
 */
class PromotionItemHolder(val data: CmsPromotion)

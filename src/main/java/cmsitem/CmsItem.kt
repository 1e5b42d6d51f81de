package cmsitem

import com.torlanix.data.model.cms.model.data.CmsBlog
import com.torlanix.data.model.cms.model.data.CmsBlogMedia

/**
 * One row of a CMS page: [type] is CmsAdapter's view type, [data] what its holder binds.
 */
data class CmsItem(val type: Int, val data: Any?)

/**
 * A blog and the media that was tapped.
 */
data class BlogItemWrapper(val blog: CmsBlog, val media: CmsBlogMedia)

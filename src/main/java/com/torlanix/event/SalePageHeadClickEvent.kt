package com.torlanix.event

import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * Posted on EventBus when a sale page's category banner is tapped.
 */
class SalePageHeadClickEvent(val data: LayoutTemplateData?)

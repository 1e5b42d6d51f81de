package com.torlanix.data.model.layout

/**
 * A block of a shop's layout template: its title and the link it opens.
 */
data class LayoutTemplateData(val title: String? = null, val link: String? = null)

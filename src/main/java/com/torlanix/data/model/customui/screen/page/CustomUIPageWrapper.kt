package com.torlanix.data.model.customui.screen.page

import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper

/**
 * A custom UI page of the app: its name and its sections in order.
 */
data class CustomUIPageWrapper(val page: String?, val sections: List<CustomUISectionWrapper>?)

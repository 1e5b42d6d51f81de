package com.torlanix.data.model.customui.screen.page.section

import com.google.gson.JsonObject

/**
 * One section of a custom UI page: its type and its own settings, kept as JSON.
 */
data class CustomUISectionWrapper(val type: String?, val data: JsonObject?)

/*
 * Kotlin nullability has no effect here: Gson sees the same CustomUIPageWrapper type.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper

class CustomUIPageTokenC : TypeToken<CustomUIPageWrapper?>()

/*
 * Gives Gson the CustomUIPageWrapper type as a TypeToken subclass.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper

class CustomUIPageTokenA : TypeToken<CustomUIPageWrapper>()

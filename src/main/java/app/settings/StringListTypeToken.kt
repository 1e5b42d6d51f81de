/*
 * Captures ArrayList<String> so Gson keeps the element type when deserializing.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListTypeToken : TypeToken<ArrayList<String>>()

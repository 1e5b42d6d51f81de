/*
 * Gson adapter that splits a section object into its type string and the remaining fields.
 */
package com.torlanix.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import java.lang.reflect.Type

/**
 * Reads a section as its "type" and keeps every other field as the section's data.
 */
class CustomUISectionDeserializer : JsonDeserializer<CustomUISectionWrapper> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CustomUISectionWrapper {
        // Copies first so that removing type leaves the tree passed in unchanged; a non-object
        // element throws here.
        val obj = json.asJsonObject.deepCopy()
        val type = obj.remove("type")?.takeUnless { it.isJsonNull }?.asString
        return CustomUISectionWrapper(type, obj)
    }
}

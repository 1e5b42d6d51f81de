/*
 * Value wrapper for epoch milliseconds whose Gson adapter, attached by @JsonAdapter, reads numbers
 * or text and always writes a plain number.
 */
package com.torlanix.data.model.gson

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * A date of the shop API: JSON gives it as milliseconds, either a number or "/Date(ms)/" text.
 */
@JsonAdapter(TorlanixDate.Adapter::class)
data class TorlanixDate(val timeMillis: Long) {
    val timeLong: Long get() = timeMillis

    fun toDate(): Date = Date(timeMillis)

    class Adapter : TypeAdapter<TorlanixDate>() {
        override fun write(out: JsonWriter, value: TorlanixDate?) {
            if (value == null) out.nullValue() else out.value(value.timeMillis)
        }

        // Text keeps the first run of digits, with an optional minus: /Date(1500)/ gives 1500, and
        // text without digits gives null.
        override fun read(reader: JsonReader): TorlanixDate? = when (reader.peek()) {
            // The null token has to be consumed before returning null.
            JsonToken.NULL -> reader.nextNull().let { null }
            JsonToken.NUMBER -> TorlanixDate(reader.nextLong())
            else -> Regex("-?\\d+").find(reader.nextString())?.let { TorlanixDate(it.value.toLong()) }
        }
    }
}

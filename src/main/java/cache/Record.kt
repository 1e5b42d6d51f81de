/*
 * Cache entry holding a key, a field map and an optional mutation id. Changed copies are made
 * through RecordBuilder.
 */
package cache

import java.util.LinkedHashMap
import java.util.UUID

/**
 * Record是一种存储实体对象的容器。
 */
class Record(
        val key: String,
        val fields: kotlin.collections.Map<String, Any>,
        @Volatile var mutationId: UUID?) {

    /**
     * 当前Record的版本号，默认为-1
     */
    internal var version: Int = -1

    fun toBuilder(): RecordBuilder {
        return RecordBuilder(key, fields, mutationId)
    }

    override fun toString(): String {
        return "Record(key='$key', fields=$fields, mutationId=$mutationId)"
    }

    /**
     * RecordBuilder 对 Record 的封装。
     */
    class RecordBuilder(val key: String, fields: kotlin.collections.Map<String, Any>, var mutationId: UUID?) {

        /**
         * Copying into a LinkedHashMap keeps the insertion order and keeps builder edits out of
         * the source record.
         */
        val fields: MutableMap<String, Any> = LinkedHashMap(fields)

        /**
         * The new Record starts at version -1 and holds this builder's map itself, so later
         * builder edits show through in it.
         */
        fun build(): Record {
            return Record(key, fields, mutationId)
        }
    }
}

/*
 * Wraps a class-to-value map with value equality, so Tags with equal maps are equal; EMPTY is one
 * shared empty instance.
 */
package app.image

import kotlin.jvm.JvmField

class Tags(
    @JvmField val tags: Map<Class<*>, Any>
) {

    companion object {
        @JvmField val EMPTY = Tags(emptyMap())
    }

    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }
}

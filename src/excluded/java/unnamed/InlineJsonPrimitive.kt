/*
 * Wraps any value as a JSON primitive whose content is the value's string form, optionally tied to
 * an inline-class descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

internal class InlineJsonPrimitive(body: Any, val isQuoted: Boolean, val descriptor: SerialDescriptor? = null) : JsonPrimitive() {

    override val content: String = body.toString()

    init {
        // Only an inline descriptor is accepted; any other throws IllegalArgumentException at
        // construction.
        require(descriptor == null || descriptor.isInline)
    }

    /**
     * Only isQuoted and content decide equality and hash, so the descriptor never matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineJsonPrimitive) return false

        if (isQuoted != other.isQuoted) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isQuoted.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        if (!isQuoted) return content
        return buildString { printQuoted(content) }
    }
}

/*
 * Wraps image data and its options as a key whose data equality and hash come from the supplied
 * mapper, not from the data itself, so two keys match only when mapper, mapped data and options
 * all match.
 */
package unnamed

internal class MappedImageKey(
    val data: Any,
    val mapper: KeyEquality,
    val options: coil3.e,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MappedImageKey &&
            mapper == other.mapper &&
            mapper.areEqual(data, other.data) &&
            options == other.options
    }

    override fun hashCode(): Int {
        var result = mapper.hashCode()
        result = 31 * result + mapper.hashOf(data)
        result = 31 * result + options.hashCode()
        return result
    }
}

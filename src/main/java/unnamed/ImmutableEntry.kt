package unnamed

// Read-only map entry holding a fixed key and value
internal open class ImmutableEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    /**
     * Equal to any Map.Entry with equal key and value, whatever its class.
     */
    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * Follows the Map.Entry hash contract, with null hashing as 0.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    override fun toString(): String = "$key=$value"
}

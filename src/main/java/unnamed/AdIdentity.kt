package unnamed

/**
 * A value kept in the cross-app key-value store, with when it was last written, by which app, and
 * whether that time can be trusted. Each kind of value travels under its own type tag.
 */
sealed class AdIdentity {
    abstract val lastModifiedMs: Long
    abstract val writerApp: String
    abstract val trustedTimestamp: Boolean

    data class AdIdentityValue(
        val value: String,
        override val lastModifiedMs: Long,
        override val writerApp: String = "",
        override val trustedTimestamp: Boolean = false,
    ) : AdIdentity()

    data class LongValue(
        val value: Long,
        override val lastModifiedMs: Long,
        override val writerApp: String = "",
        override val trustedTimestamp: Boolean = false,
    ) : AdIdentity()

    data class BooleanValue(
        val value: Boolean,
        override val lastModifiedMs: Long,
        override val writerApp: String = "",
        override val trustedTimestamp: Boolean = false,
    ) : AdIdentity()

    data class BytesValue(
        val value: ByteArray,
        override val lastModifiedMs: Long,
        override val writerApp: String = "",
        override val trustedTimestamp: Boolean = false,
    ) : AdIdentity() {
        // Two values are equal when their bytes are, not only when they share one array.
        override fun equals(other: Any?): Boolean =
            other is BytesValue && value.contentEquals(other.value) && lastModifiedMs == other.lastModifiedMs &&
                writerApp == other.writerApp && trustedTimestamp == other.trustedTimestamp

        override fun hashCode(): Int {
            var result = value.contentHashCode()
            result = 31 * result + lastModifiedMs.hashCode()
            result = 31 * result + writerApp.hashCode()
            result = 31 * result + trustedTimestamp.hashCode()
            return result
        }
    }
}

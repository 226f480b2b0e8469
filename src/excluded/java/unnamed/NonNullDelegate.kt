/*
 * Wraps another Identifier and forwards each of its queries to it. Two wrappers are equal when
 * their wrapped identifiers are equal.
 */
package unnamed

internal class NonNullDelegate(val delegate: Identifier) : Identifier(), NamedTimestamp { override fun getName(): String { return delegate.getName() }
    override fun getTimestamp(): Long { return delegate.getTimestamp() }
    /**
     * A wrapper never equals a bare Identifier, even the one it wraps; hashCode stays consistent
     * because it uses the delegate's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NonNullDelegate) return false
        if (this.delegate != other.delegate) return false
        return true
    }
    override fun getStringAt(i: Int): String { return delegate.getStringAt(i) }
    override fun getMostSignificantBits(): Long { return delegate.getMostSignificantBits() }
    override fun hashCode(): Int { return delegate.hashCode() }
    override fun toString(): String { return delegate.toString() }
}

/*
 * Pairs a key with a position, so equal keys at different indexes stay distinct.
 */
package unnamed

class IndexedNode(val inner: WrappedKey, val index: Int) : WrappedKey() {
    override fun equals(other: Any?): Boolean = other is IndexedNode && other.inner == inner && other.index == index

    override fun hashCode(): Int = index * 31 + inner.hashCode()
}

/*
 * Compares, hashes and prints TypedKey through TypedKeySupport, passing each key itself; create
 * builds keys from an owner through TypedKeyFactory.
 */
package unnamed

class TypedKey(val key: String, val label: String?) {
    override fun equals(other: Any?): Boolean {
        return TypedKeySupport.keyEquals(this, other)
    }

    override fun hashCode(): Int {
        return TypedKeySupport.keyHashCode(this)
    }

    override fun toString(): String {
        return TypedKeySupport.keyToString(this)
    }

    companion object {
        fun create(owner: KeyOwner, key: String): TypedKey =
                TypedKeyFactory.fromOwner(owner, key)
    }
}

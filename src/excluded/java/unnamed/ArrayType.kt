/*
 * Models an array type as an element type plus a dimension count. Equality and hashing cover both
 * fields, and the string form nests one kotlin/Array wrapper per dimension.
 */
package unnamed

class ArrayType(
    val elementType: vi2,
    val dimensions: Int
) {
    val arity: Int get() = dimensions
    /**
     * Both getters return the constructor values unchanged, so componentType is always the
     * innermost element type, not the type with one dimension removed.
     */
    val componentType: vi2 get() = elementType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrayType) return false

        if (elementType != other.elementType) return false
        return dimensions == other.dimensions
    }

    override fun hashCode(): Int {
        return elementType.hashCode() * 31 + dimensions.hashCode()
    }

    // Wraps the element type in one "kotlin/Array<...>" per dimension.
    override fun toString(): String {
        // For example, two dimensions over X give "kotlin/Array<kotlin/Array<X>>", and zero
        // dimensions give X's own string.
        buildString {
            repeat(dimensions) { append("kotlin/Array<") }
            append(elementType)
            repeat(dimensions) { append(">") }
        }.let { return it }
    }
}

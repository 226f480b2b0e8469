/*
 * Modifier element over padding values: a() builds a new aof from them, and e() hands them to an
 * existing node's M2. Equality and hashing use only paddingValues, so elements that differ only in
 * inspectorInfo compare equal.
 */
package unnamed

private class PaddingModifier3(
    private val paddingValues: unf,
    private val inspectorInfo: Function1<*, *>
) : prd<aof>() {

    override fun a(): aof {
        return aof(paddingValues)
    }

    override fun e(node: aof) {
        node.M2(paddingValues)
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingModifier3 ?: return false
        return paddingValues == otherModifier.paddingValues
    }
}

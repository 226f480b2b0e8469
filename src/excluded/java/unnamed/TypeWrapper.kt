/*
 * Wraps a descriptor so equality and hashing follow the wrapped descriptor.
 */
package unnamed

internal class TypeWrapper(private val type: CallableDescriptor) {
    override fun equals(other: Any?): Boolean {
        return other is TypeWrapper && type == other.type
    }

    override fun hashCode(): Int = type.hashCode()

    /**
     * The text is the name of whatever JvmTypeMapper.mapType returns for the descriptor.
     */
    override fun toString(): String = JvmTypeMapper.mapType(type).name
}

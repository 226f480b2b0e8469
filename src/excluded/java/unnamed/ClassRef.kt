/*
 * Wraps a class descriptor as a typed reference; equality and hashing use only the descriptor and
 * ignore the enclosing reference.
 */
package unnamed

open class ClassRef(
    val rawDescriptor: ClassDescriptor,
    enclosing: ClassRef?,
) : Typed2, Reference {
    final override val descriptor: ClassDescriptor = rawDescriptor
    /**
     * A null argument makes this reference its own enclosing one.
     */
    val enclosing: ClassRef = enclosing ?: this

    override val type: ClassType
        get() = rawDescriptor.asType()

    override fun equals(other: Any?): Boolean {
        return rawDescriptor == (other as? ClassRef)?.rawDescriptor
    }

    override fun hashCode(): Int {
        return descriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}

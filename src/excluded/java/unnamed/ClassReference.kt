/*
 * Wraps a Java class with a name, and equality, hashing and the string form all use only jClass,
 * never className.
 */
package unnamed

internal class ClassReference(override val jClass: Class<*>, val className: String) : JavaClassContainer {

    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}

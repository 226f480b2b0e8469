/*
 * Wraps an origin object, lazily resolving its Java GenericDeclaration, and bases equality and
 * hashing on the origin and the name.
 */
package unnamed

import java.lang.reflect.GenericDeclaration

/**
 * A [DeclarationWrapper] around an origin object whose Java declaration is resolved lazily
 * when the origin is a [ReflectiveDeclaration].
 */
abstract class JavaDeclarationWrapper(protected val origin: Any) : DeclarationWrapper {
    /**
     * PUBLICATION mode lets several threads run the computation at once; the first result
     * published is kept, and later reads reuse it.
     */
    private val javaDeclaration = kotlin.LazyThreadSafetyMode.PUBLICATION.let { mode ->
        kotlin.lazy(mode) {
            computeJavaDeclaration(this)
        }
    }

    fun getJavaDeclaration(): GenericDeclaration? {
        return javaDeclaration.value
    }

    /**
     * Both name and origin must match; the concrete subclass of the other wrapper is not compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is JavaDeclarationWrapper
            && name == other.name
            && origin == other.origin
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal wrappers hash alike.
        return 31 * origin.hashCode() + name.hashCode()
    }

    override fun toString(): String {
        return DeclarationRenderer.render(this)
    }

    companion object {
        private fun computeJavaDeclaration(wrapper: JavaDeclarationWrapper): GenericDeclaration? {
            val origin = wrapper.origin
            val reflective = origin as? ReflectiveDeclaration
            // An origin that is not a ReflectiveDeclaration yields null, and the lazy value caches
            // that null like any other result.
            return reflective?.findJavaDeclaration()
        }
    }
}

/*
 * Builds KParameter equality, hashing, text and annotations on top of an abstract callableMember
 * and the inherited index; annotations are read from the Java Method or Constructor that
 * parameterLocation resolves, and toString delegates to ParameterFormatter.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KParameter

internal abstract class ParameterBase : KParameter {
    abstract val callableMember: CallableMember
    abstract val hasDefault: Boolean
    /**
     * PUBLICATION mode lets concurrent first reads each compute the list, but only one result is
     * stored and returned to every caller.
     */
    override val annotations: List<Annotation> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        collectAnnotations(this)
    }

    private fun collectAnnotations(cacheProperty: ParameterBase): List<Annotation> {
        // Reflective member that declares this parameter, with the parameter's position in it
        val location = parameterLocation(cacheProperty)
        val member = location?.member
        return when (member) {
            is Method -> ArrayUtils3.toList(member.parameterAnnotations[location!!.index])
            is Constructor<*> -> ArrayUtils3.toList(member.parameterAnnotations[location!!.index])
            else -> emptyList()
        }.let { ListUtils.toImmutable(it) }
    }

    override fun equals(other: Any?): Boolean =
        other is ParameterBase && callableMember == other.callableMember && index == other.index

    /**
     * Uses the same two fields as equals, so equal parameters always hash alike.
     */
    override fun hashCode(): Int = callableMember.hashCode() * 31 + index.hashCode()

    override fun toString(): String = ParameterFormatter.Companion.format(this)
}

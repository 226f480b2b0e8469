/*
 * Models a type parameter with its name, variance, reified flag and upper bounds, optionally
 * backed by a myn descriptor. The descriptor-based constructor reads the name, variance and
 * reified flag from the descriptor and fills upperBounds, while the other constructor leaves
 * upperBounds unset.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KVariance

class TypeParameter2(
    private val descriptor: myn?,
    container: KClassMarker,
    override val name: String,
    override val variance: KVariance,
    val reified: Boolean
) : JavaDeclarationWrapper(container), KClassTyped, pyn {
    @Volatile
    override lateinit var upperBounds: List<KType>

    constructor(
        container: KClassMarker, name: String, variance: KVariance, isReified: Boolean,
    ) : this(null, container, name, variance, isReified)

    constructor(
        container: KClassMarker, descriptor: myn, substitution: TypeSubstitution2 = TypeSubstitution2.empty(),
    ) : this(descriptor, container, descriptor.name.b(), VarianceConversion.toKVariance(descriptor.m()), descriptor.x()) {
        // Each bound goes through the substitution, and a null result falls back to
        // s.u(container).
        upperBounds = descriptor.upperBounds.map { bound ->
            substitution.convert(ScopeOwner(bound)).typeOrNull() ?: kotlin.reflect.jvm.internal.s.u(container)
        }
    }

    fun getDescriptor(): myn? = descriptor ?: ReflectionErrors.fail("Descriptor-less type parameter: ", this)
}

/*
 * Judges overriding only between two PropertyDescriptorView values with the same name, using
 * whether SpecialBuiltins marks each as special; every other pair, including one with differing
 * names, gets UNKNOWN.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.a
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition

class JvmOverridabilityCondition : ExternalOverridabilityCondition {
    override fun b(): Contract = Contract.BOTH

    override fun a(
        superDescriptor: a,
        subDescriptor: a,
        subClassDescriptor: oi2?
    ): Result {
        if (subDescriptor is PropertyDescriptorView && superDescriptor is PropertyDescriptorView) {
            if (subDescriptor.name != superDescriptor.name) return Result.UNKNOWN
            val isSubJavaBuiltin = SpecialBuiltins.isSpecialBuiltin(subDescriptor)
            val isSuperJavaBuiltin = SpecialBuiltins.isSpecialBuiltin(superDescriptor)
            // Both special gives OVERRIDABLE; exactly one special gives INCOMPATIBLE, because the
            // first branch already took the case where both are; neither gives UNKNOWN.
            return when {
                isSubJavaBuiltin && isSuperJavaBuiltin -> Result.OVERRIDABLE
                isSubJavaBuiltin || isSuperJavaBuiltin -> Result.INCOMPATIBLE
                else -> Result.UNKNOWN
            }
        }

        return Result.UNKNOWN
    }
}

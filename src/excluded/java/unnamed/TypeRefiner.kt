package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.c

public abstract class TypeRefiner : ClassDescriptor {
    public abstract fun refineDefaultType(kotlinTypeChecker: c): MemberScope3?
    public abstract fun refineArgumentType(performance: TypeSubstitution, kotlinTypeChecker: c): MemberScope3?

    public companion object {
        public fun refineArgument(
            exports: ClassDescriptor,
            performance: TypeSubstitution,
            kotlinTypeChecker: c
        ): MemberScope3 {
            // Both branches end in B(performance) unless a TypeRefiner returns a non-null scope.
            return if (exports is TypeRefiner) {
                exports.refineArgumentType(performance, kotlinTypeChecker) ?: exports.B(performance)
            } else {
                exports.B(performance)
            }
        }

        public fun refineDefault(exports: ClassDescriptor, kotlinTypeChecker: c): MemberScope3 {
            return if (exports is TypeRefiner) {
                exports.refineDefaultType(kotlinTypeChecker) ?: exports.I()
            } else {
                exports.I()
            }
        }
    }
}

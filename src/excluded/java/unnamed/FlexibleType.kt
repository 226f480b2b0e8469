/*
 * Represents a type bounded by a lower and an upper type, and is built only through create, which
 * returns the lower bound unchanged when the two bounds are equal. Class reference is always null,
 * and the error, function and marked-nullable flags are always false. The stored flag surfaces as
 * isNullableFlag. Both nullability methods rewrite each bound and pass the pair back through
 * create, so the result can collapse to a single plain type.
 */
package unnamed

import kotlin.jvm.functions.Function0

class FlexibleType private constructor(
    override val lowerBound: ReflectedType,
    override val upperBound: ReflectedType,
    private val markedNullable: Boolean,
    attributes: Function0<MemberScope?>?,
) : ReflectedType(attributes) {
    override val classReference
        get() = null

    override val isNullableFlag: Boolean
        get() = this.markedNullable

    override val isMarkedNullable: Boolean
        get() = false

    override val isErrorType: Boolean
        get() = false

    override val isFunctionType: Boolean
        get() = false

    // The remaining properties are taken from the lower bound.
    override val isNullable: Boolean
        get() = this.lowerBound.isNullable

    override val annotations: List<Annotation>
        get() = this.lowerBound.annotations

    override val typeArguments
        get() = this.lowerBound.typeArguments

    override val typeDescriptor
        get() = this.lowerBound.typeDescriptor

    /**
     * The new type keeps this instance's own flag; the argument is applied only to the two bounds.
     */
    override fun makeNullableAs(markedNullable: Boolean): ReflectedType {
        return create(
            this.lowerBound.makeNullableAs(markedNullable),
            this.upperBound.makeNullableAs(markedNullable),
            this.isNullableFlag
        )
    }

    override fun makeNotNullableAs(newAttributes: Boolean): ReflectedType {
        return create(
            this.lowerBound.makeNotNullableAs(newAttributes),
            this.upperBound.makeNotNullableAs(newAttributes),
            this.isNullableFlag
        )
    }

    override fun getMemberScope(): TypeConstructor {
        return this.lowerBound.getMemberScope()
    }

    companion object {
        fun create(
            lowerBound: ReflectedType,
            upperBound: ReflectedType,
            markedNullable: Boolean,
            attributes: Function0<MemberScope?>? = null,
        ): ReflectedType {
            return if (lowerBound == upperBound) lowerBound else FlexibleType(
                lowerBound,
                upperBound,
                markedNullable,
                attributes
            )
        }
    }
}

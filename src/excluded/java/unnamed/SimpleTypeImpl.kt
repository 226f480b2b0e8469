/*
 * Holds a type as fixed fields given to the constructor and answers each query straight from them.
 * Changes go through withError and withNullability, which build a new instance instead of mutating
 * this one.
 */
package unnamed

class SimpleTypeImpl(
    private val constructor: TypeConstructor,
    private val arguments: List<TypeProjection>,
    private val nullable: Boolean,
    override val annotations: List<Annotations>,
    override val memberScope: MemberScope?,
    private val isError: Boolean,
    private val isDefinitelyNotNull: Boolean,
    private val isExpandable: Boolean,
    private val abbreviation: CallableDescriptor?,
    function: (() -> DefaultTypeRefiner)? = null
) : ReflectedType(function), TypeWithAttributes {
    override fun isNullableFlag(): Boolean {
        return false
    }

    override fun isMarkedNullable(): Boolean {
        return isExpandable
    }

    override fun lowerBound(): ReflectedType? {
        return null
    }

    override fun withError(error: Boolean): ReflectedType {
        // Error state wins over nullability: the copy stays nullable only if it was nullable and
        // is not now an error, so nullable=true with error=true gives a non-nullable copy.
        return SimpleTypeImpl(this.constructor, this.arguments, this.nullable && !error, this.annotations, this.memberScope, error, this.isDefinitelyNotNull, this.isExpandable, this.abbreviation)
    }

    override fun withNullability(makeNullable: Boolean): ReflectedType {
        // Besides setting nullability, the copy clears the error flag and swaps the constructor
        // for its boxed or primitive counterpart via refineType.
        return SimpleTypeImpl(refineType(this.constructor, makeNullable), this.arguments, makeNullable, this.annotations, this.memberScope, false, this.isDefinitelyNotNull, this.isExpandable, this.abbreviation)
    }

    override fun upperBound(): ReflectedType? {
        return null
    }

    private fun refineType(type: TypeConstructor, nullable: Boolean): TypeConstructor {
        // Only CallableDescriptor constructors are remapped: nullable asks for the boxed class's
        // descriptor, while non-nullable falls back to the original constructor when either the
        // primitive class or its descriptor lookup returns null.
        if (type is CallableDescriptor) {
            if (nullable) {
                return JvmTypeMapper.descriptorFor(JvmTypeMapper.boxedClass(type))
            } else {
                val primitiveClass = JvmTypeMapper.primitiveClass(type)
                if (primitiveClass != null) {
                    val descriptor = JvmTypeMapper.descriptorFor(primitiveClass)
                    if (descriptor != null) {
                        return descriptor
                    }
                }
            }
        }
        return type
    }

    override fun typeConstructor(): TypeConstructor {
        return this.constructor
    }

    override fun getDescriptor(): CallableDescriptor? {
        return this.abbreviation
    }

    override fun isInline(): Boolean {
        return this.isError
    }

    override fun typeArguments(): List<TypeProjection> {
        return this.arguments
    }

    override fun isNullable(): Boolean {
        return this.nullable
    }

    override fun isSuspend(): Boolean {
        return this.isDefinitelyNotNull
    }
}

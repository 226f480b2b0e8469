/*
 * Adapts TypeSubstitution so lookups are keyed by type constructor: a ClassDeclaration key is
 * reduced to its typeConstructor() and passed to the abstract overload. The companion builds
 * substitutions either from an explicit constructor-to-projection map or from a constructor plus
 * its argument list.
 */
package unnamed

abstract class TypeSubstitution3 : TypeSubstitution() {
    override fun getProjection(key: ClassDeclaration): TypeProjection? {
        return getProjection(key.typeConstructor())
    }
    abstract fun getProjection(key: TypeConstructorContract): TypeProjection?
    companion object {
        @JvmStatic
        fun create(constructor: TypeConstructorContract, typeArguments: List<TypeProjection>): TypeSubstitution {
            val parameters = constructor.getParameters()
            // Only the first parameter decides the strategy, and a constructor with no parameters
            // counts as not reified.
            val isTypeWithReifiedParameters = parameters.firstOrNull()?.isReified() ?: false
            return if (isTypeWithReifiedParameters) {
                // Pairs parameters with arguments by position. zip stops at the shorter list, and
                // toMap keeps the last projection if two parameters share a type constructor.
                createMapSubstitution(
                    constructor.getParameters().map {
                        it.getTypeConstructor()
                    }.zip(typeArguments).toMap()
                )
            } else {
                IndexedSubstitution(parameters, typeArguments)
            }
        }
        @JvmStatic
        fun fromMap(typeConstructorProjections: Map<TypeConstructorContract, TypeProjection>): TypeSubstitution3 = createMapSubstitution(typeConstructorProjections)
        fun createMapSubstitution(
            typeConstructorProjections: Map<TypeConstructorContract, TypeProjection>,
            isApproximating: Boolean = false
        ): TypeSubstitution3 {
            return object : TypeSubstitution3() {
                override fun isApproximating(): Boolean {
                    return isApproximating
                }
                override fun isEmpty(): Boolean {
                    return typeConstructorProjections.isEmpty()
                }
                override fun getProjection(key: TypeConstructorContract): TypeProjection? {
                    return typeConstructorProjections[key]
                }
            }
        }
        // Uses the type's own constructor and arguments, so it follows the same reified or indexed
        // choice as create.
        fun fromType(type: ClassDeclaration): TypeSubstitution {
            return create(type.typeConstructor(), type.typeArguments())
        }
    }
}

/*
 * Extension helpers over KotlinType and type-parameter descriptors that inspect and rewrite types.
 * Many of them delegate directly to TypeUtilsImpl, KotlinTypeChecker or MemberScope2. The
 * recursive ones walk type arguments and pair each argument with the declared parameter at the
 * same index, and they skip any argument whose parameter is in the caller's visited set, as well
 * as star projections.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

fun KotlinType.lowerBoundIfFlexible(): KotlinType {
    return TypeUtilsImpl.lowerBound(this)
}

fun KotlinType.upperBoundIfFlexible(): KotlinType {
    return TypeUtilsImpl.upperBound(this)
}

fun KotlinType.withAnnotations(newAnnotations: EntrySet): KotlinType {
    // When neither side has annotations, the same instance is returned and no new type is built.
    if (this.annotations.isEmpty() && newAnnotations.isEmpty()) {
        return this
    }
    return this.unwrap().replaceAnnotations(TypeSubstitutionUtils.combine(this.attributes, newAnnotations))
}

fun KotlinType.replaceWithStarProjections(): KotlinType {
    val unwrap = this.unwrap()
    // Only constructors that have parameters and a declaration descriptor are rewritten, with each
    // argument replaced by a star projection of its parameter; for example, a type with one
    // parameter T comes back with the single argument *. A flexible type has its lower and upper
    // bounds rewritten separately and then rejoined.
    val upper: UnwrappedType = when (unwrap) {
        is DelegatingBoundedType -> {
            val delegatingBoundedType = unwrap
            val lower = delegatingBoundedType.lowerBound.let {
                if (it.constructor.parameters.isNotEmpty() && it.constructor.declarationDescriptor != null) {
                    it.substitute(it.constructor.parameters.map { parameter -> StarProjection(parameter) })
                } else {
                    it
                }
            }
            val upper2 = delegatingBoundedType.upperBound.let {
                if (it.constructor.parameters.isNotEmpty() && it.constructor.declarationDescriptor != null) {
                    it.substitute(it.constructor.parameters.map { parameter -> StarProjection(parameter) })
                } else {
                    it
                }
            }
            FlexibleTypeFactory.create(lower, upper2)
        }
        is SimpleType -> unwrap.let {
            if (it.constructor.parameters.isNotEmpty() && it.constructor.declarationDescriptor != null) {
                unwrap.substitute(it.constructor.parameters.map { parameter -> StarProjection(parameter) })
            } else {
                it
            }
        }
    }
    return TypeWithFlexibility.makeFlexible(upper, unwrap)
}

fun KotlinType.containsSpecialType(): Boolean {
    return this.containsTypeWhere { it.isTypeParameterClassifier }
}

val UnwrappedType.isTypeParameterClassifier: Boolean
    get() {
        val declarationDescriptor = this.constructor.declarationDescriptor
        if (declarationDescriptor != null) {
            // A type with no declaration descriptor counts as false.
            return declarationDescriptor is DeclarationContainer || declarationDescriptor is TypeParameterDescriptor
        }
        return false
    }

fun KotlinType.toProjection(): TypeProjection {
    return TypeProjectionImpl(this)
}

fun KotlinType.containsTypeWhere(predicate: Function1<UnwrappedType, Boolean>): Boolean {
    return TypeUtilsImpl.contains(this, predicate)
}

fun KotlinType.containsTypeConstructor(constructor: TypeConstructorContract, visited: Set<ClassifierDescriptor>?): Boolean {
    // This is a depth-first search that returns on the first constructor match, either at this
    // level or anywhere inside a non-skipped argument.
    if (this.constructor == constructor) {
        return true
    }
    val declarationDescriptor = this.constructor.declarationDescriptor
    val entryCollection = declarationDescriptor as? EntryCollection
    val entries = entryCollection?.entries

    val argumentsSequence = this.arguments.withIndex()

    argumentsSequence.forEach {
        // The parameter is null when the descriptor is not an EntryCollection or has fewer entries
        // than there are arguments, and in that case the argument is never skipped because of
        // visited.
        val parameter: TypeParameterDescriptor? = entries?.getOrNull(it.index)

        val skip = (parameter != null && visited != null && visited.contains(parameter)) || it.value.isStarProjection
        val result = !skip && it.value.type.containsTypeConstructor(constructor, visited)
        if (result) {
            return true
        }
    }

    return false
}

fun KotlinType.containsNothing(): Boolean {
    return containsTypeWhere { isRecursiveTypeParameter(it) }
}

fun isRecursiveTypeParameter(type: UnwrappedType): Boolean {
    val declarationDescriptor = type.constructor.declarationDescriptor
    if (declarationDescriptor != null) {
        return declarationDescriptor.isTypeParameterOfClass
    }
    return false
}

val KotlinType.containsCapturedType: Boolean
    get() {
        return TypeUtilsImpl.contains(this) { getIsNullableOrNull(it) }
    }

fun getIsNullableOrNull(type: UnwrappedType): Boolean? {
    return TypeUtilsImpl.isNullableOrNull(type)
}

fun makeProjection(type: KotlinType, variance: Variance, const: TypeParameterDescriptor?): TypeProjection {
    // Requesting the variance the parameter already declares gives an INVARIANT projection. For
    // example, OUT on an out parameter becomes INVARIANT. A null parameter leaves the variance
    // unchanged.
    return TypeProjectionImpl(if (const?.variance == variance) Variance.INVARIANT else variance, type)
}

fun KotlinType.collectTypeParameters(visited: Set<ClassifierDescriptor>?): Set<ClassifierDescriptor> {
    // LinkedHashSet keeps the parameters in the order they were first found.
    val result = LinkedHashSet<ClassifierDescriptor>()
    collectTypeParametersRecursive(this, this, result, visited)
    return result
}

fun collectTypeParametersRecursive(
    type: KotlinType,
    const: KotlinType,
    result: MutableSet<ClassifierDescriptor>,
    visited: Set<ClassifierDescriptor>?
) {
    val declarationDescriptor = type.constructor.declarationDescriptor
    if (declarationDescriptor is TypeParameterDescriptor) {
        // A type parameter other than the root is collected and not expanded, while the root type
        // parameter itself is expanded through its upper bounds.
        if (type.constructor != const.constructor) {
            result.add(declarationDescriptor)
            return
        }

        declarationDescriptor.upperBounds.forEach {
            collectTypeParametersRecursive(it, const, result, visited)
        }

    } else {
        val entryCollection = type.constructor.declarationDescriptor as? EntryCollection
        val entries = entryCollection?.entries
        type.arguments.withIndex().forEach {
            val parameter = entries?.getOrNull(it.index)

            val allow = parameter != null && visited != null && visited.contains(parameter)

            // Arguments whose constructor equals the root's are not entered, so with T :
            // Comparable<T> the inner T stops the recursion instead of looping. Parameters that
            // have already been collected are also not revisited.
            val result2 = !allow && !it.value.isStarProjection &&
                    result.contains(it.value.type.constructor.declarationDescriptor) == false &&
                    it.value.type.constructor != const.constructor
            if (result2) {
                collectTypeParametersRecursive(it.value.type, const, result, visited)
            }
        }
    }
}

val KotlinType.memberScope: MemberScope2
    get() {
        val scope2 = this.constructor.memberScope
        return scope2
    }

fun TypeParameterDescriptor.getClassBound(): KotlinType {
    // This picks the first bound that is a class and is neither an interface nor an annotation
    // class, and otherwise the first bound; first() throws when there are no bounds.
    return this.upperBounds.firstOrNull {
        val declarationDescriptor = it.constructor.declarationDescriptor

        if (declarationDescriptor is ClassDescriptor) {
            if (declarationDescriptor.kind != ClassKind.INTERFACE && declarationDescriptor.kind != ClassKind.ANNOTATION_CLASS) true else false
        } else false
    } ?: this.upperBounds.first()
}


fun hasSelfTypeBound(typeParameter: TypeParameterDescriptor): Boolean {
    // This checks every bound with no constructor filter and no visited set. For example, T :
    // Comparable<T> gives true and T : Number gives false.
    return hasTypeConstructorInBounds(typeParameter)
}

/**
 * If [constructor] == null returns true for any recursive upper bounds with [typeParameter] inside.
 */
fun hasTypeConstructorInBounds(
    typeParameter: TypeParameterDescriptor,
    constructor: TypeConstructorContract? = null,
    visited: Set<ClassifierDescriptor>? = null
): Boolean {
    for (upperBound in typeParameter.upperBounds) {
        // A bound counts only if it mentions the parameter's own constructor and, when constructor
        // is given, the bound's outer constructor is that constructor.
        if (upperBound.containsTypeConstructor(typeParameter.defaultType.constructor, visited)
            && (constructor == null || upperBound.constructor == constructor)
        ) {
            return true
        }
    }

    return false
}

val KotlinType.isFunctionTypeOrSubtype: Boolean
    get() {
        return MemberScope2.isFunctionType(this)
    }

val KotlinType.isSuspendFunctionType: Boolean
    get() {
        return MemberScope2.isSuspendFunctionType(this)
    }

// Always false; a stub type's state is read but not used.
val KotlinType.isStubType: Boolean
    get() {
        if (this is StubType) {
            this.isCompileTimeInitialized
        }
        return false
    }

// Always false; a stub type's state is read but not used.
val KotlinType.isStubTypeForBuilderInference: Boolean
    get() {
        if (this is StubType) {
            this.isCompileTimeInitialized
        }
        return false
    }

fun KotlinType.isSubtypeOf(supertype: KotlinType): Boolean {
    return KotlinTypeChecker.DEFAULT.isSubtypeOf(this, supertype)
}

val ClassifierDescriptor.isTypeParameterOfClass: Boolean
    get() {
        val typeParameterDescriptor = this as? TypeParameterDescriptor ?: return false
        // This is true only for a type parameter whose containing declaration is a
        // DeclarationContainer.
        return typeParameterDescriptor.containingDeclaration is DeclarationContainer
    }

fun KotlinType.isNullableBound(): Boolean {
    return TypeUtilsImpl.isNullable(this)
}

val KotlinType.isUnresolvedType: Boolean
    get() {
        // Any type that is not an ErrorType is reported as resolved.
        val errorType = this as? ErrorType ?: return false
        return errorType.errorKind.isUnresolved
    }

/*
 * Represents a captured type that holds a type constructor, an optional lower type, annotations
 * and nullability flags. Every change goes through copy methods that build a new instance and
 * leave the current one as it was. It has no type arguments, and its member scope is always an
 * error scope of the captured-type kind.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.c
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus

class CapturedType2(
    val captureStatus: CaptureStatus,
    override val constructor: ListCopier,
    val lowerType: RootValue?,
    override val annotations: Schema = Schema.empty(),
    override val isMarkedNullable: Boolean = false,
    val isProjectionNotNull: Boolean = false
) : TypeBase(), CapturedTypeTag {
    /**
     * Builds the constructor object from the projection and the type parameter, and leaves
     * annotations and both flags at their defaults.
     */
    constructor(
        captureStatus: CaptureStatus,
        lowerType: RootValue?,
        projection: ProjectionValue,
        typeParameter: TypeParameterInfo
    ) : this(captureStatus, ListCopier(projection, typeParameter = typeParameter), lowerType)

    override val arguments: List<ProjectionValue>
        get() = emptyList()

    override fun refineType(kotlinTypeRefiner: c): RootValue = refine(kotlinTypeRefiner)

    override fun replaceAnnotations(newAnnotations: Schema): RootValue =
        copyWithAnnotations(newAnnotations)

    override fun makeNullableAsSpecified(newNullability: Boolean): TypeBase =
        makeNullable(newNullability)

    /**
     * A new error scope is created on each read; nothing is cached.
     */
    override val memberScope: MemberScope3 get() = ErrorScopes.create(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    override fun copyWithAnnotations(newAnnotations: Schema): TypeBase {
        return CapturedType2(captureStatus, constructor, lowerType, newAnnotations, isMarkedNullable, isProjectionNotNull)
    }

    override fun makeNullable(newNullability: Boolean): CapturedType2 {
        return CapturedType2(captureStatus, constructor, lowerType, annotations, newNullability)
    }

    /**
     * Refines the constructor and the lower type (when present) with the same refiner, and keeps
     * status, annotations and nullability.
     */
    override fun refine(kotlinTypeRefiner: c): CapturedType2 {
        return CapturedType2(
            captureStatus,
            constructor.refine(kotlinTypeRefiner),
            lowerType?.let { kotlinTypeRefiner.h_3(it).asRootValue() },
            annotations, isMarkedNullable
        )
    }
}

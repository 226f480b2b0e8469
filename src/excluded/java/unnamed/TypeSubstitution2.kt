/*
 * Maps type constructors to replacement projections and rewrites types with them, recursing
 * through abbreviations, expansions and type arguments. The companion builds a substitution by
 * zipping type parameters with projections, and combine chains two substitutions by running this
 * one's replacements through the other.
 */
package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class TypeSubstitution2(
  private val substitutions: Map<TypeConstructor, KTypeProjection>
) {

  /**
   * Substitutes given type with this substitution.
   *
   * If [type] is a [ReflectedType] with both an abbreviation and an expanded type, the same
   * substitution is applied to both of them.
   */
  fun substitute(type: MemberScope,
                 variance: KVariance = KVariance.INVARIANT): KTypeProjection {
    // With nothing to replace, the type comes back as is under the requested variance.
    if (substitutions.isEmpty()) {
      return KTypeProjection(variance, type)
    }

    val abbreviatedType = (type as? ReflectedType)?.abbreviation()
    val expandedType = (type as? ReflectedType)?.expandedType()
    // Each part is substituted separately, and abbreviatedProjection and expandedProjection pull
    // the matching part back out of each result.
    if (abbreviatedType != null && expandedType != null) {
      val abbreviatedProjection = abbreviatedProjection(substitute(abbreviatedType, variance))
      val expanded = expandedProjection(substitute(expandedType, variance)).e()
      val abbreviated = abbreviatedProjection.e()
      return when {
        // If either part gives no e() value, the whole result falls back to KTypeProjection.c.c().
        expanded == null || abbreviated == null ->
          KTypeProjection.c.c()

        else ->
          AbbreviatedTypes.of(abbreviated, expanded)
            .let { KTypeProjection(abbreviatedProjection.f(), it) }
      }
    }

    val typeConstructor = type.typeConstructor()
      ?: return KTypeProjection(variance, type)
    substitutions[typeConstructor]?.let { originalProjection ->
      val originalType = originalProjection.e()
      val originalVariance = originalProjection.f()
      // A mapped projection lacking e() or f() is returned unchanged; otherwise its variance is
      // combined with the requested one and nullability and inline flags are merged from the
      // original type.
      return if (originalType == null || originalVariance == null) {
        originalProjection
      } else {
        KTypeProjection(
          Variances.combine(originalVariance, variance),
          mergeFlexible(originalType, type)
        )
      }
    }

    var newType: MemberScope = type
    // An unmapped type is rebuilt only when it has arguments, each substituted under its own
    // variance, keeping the constructor, nullability, annotations and inline representation.
    if (type.arguments().isNotEmpty()) {
      val newArguments = type.arguments().map { argument ->
        val projectionVariance = argument.f()
        val originalType = argument.e()
        if (originalType == null || projectionVariance == null) KTypeProjection.c.c() else
          substitute(originalType, projectionVariance)
      }
      newType = SimpleTypes.create(
        typeConstructor,
        newArguments,
        type.isMarkedNullable(),
        type.annotations,
        (type as? ReflectedType)?.inlineClassRepresentation
      )
    }

    return KTypeProjection(variance, newType)
  }

  fun abbreviatedProjection(projection: KTypeProjection): KTypeProjection {
    val unsubstituted = projection.e() as? ReflectedType
      ?: return projection
    if (unsubstituted.abbreviation() == null) {
      return projection
    }

    return KTypeProjection(projection.f(), unsubstituted.abbreviation()!!)
  }

  fun expandedProjection(projection: KTypeProjection): KTypeProjection {
    val unsubstituted = projection.e() as? ReflectedType
      ?: return projection
    if (unsubstituted.expandedType() == null) {
      return projection
    }

    return KTypeProjection(projection.f(), unsubstituted.expandedType()!!)
  }

  /**
   * The result is nullable if either input is, and inline if flexible is inline, or if base is
   * inline and flexible is not marked nullable.
   */
  fun mergeFlexible(base: MemberScope, flexible: MemberScope): MemberScope {
    return TypeWithEnhancement3.repository
      .withNullability(base as TypeMarker, flexible.isMarkedNullable() || base.isMarkedNullable())
      .let { substitutedBase ->
        when {
          substitutedBase is ReflectedType ->
            substitutedBase.withInline(
              (flexible as? ReflectedType)?.isInline() == true
                || ((base as? ReflectedType)?.isInline() == true && !flexible.isMarkedNullable())
            )

          else ->
            substitutedBase
        }
      } as MemberScope
  }

  companion object {
    private val EMPTY = TypeSubstitution2(emptyMap())

    fun empty() = EMPTY

    fun fromType(type: MemberScope): TypeSubstitution2 {
      val repository = TypeWithEnhancement3.repository
      val constructor = repository.typeConstructor(type as ReflectedType)
      val size = repository.parametersCount(constructor)
      // Each parameter of the constructor is read by index; with none, the shared empty
      // substitution is returned.
      val parameters = (0..<size).map { index ->
        repository.getParameter(constructor, index) as TypeParameter
      }

      if (parameters.isEmpty()) {
        return TypeSubstitution2.empty()
      }

      // zip stops at the shorter list, so two parameters with three arguments give two entries and
      // the extra argument is dropped.
      val substitution: Map<TypeConstructor, KTypeProjection> = (parameters zip type.arguments())
        .toMap()

      return TypeSubstitution2(substitution)
    }

    fun createFromParameters(
      callableDescriptor: CallableDescriptor,
      typeParameters: List<KTypeProjection>,
      skipFirst: Boolean
    ): TypeSubstitution2 {
      val parameters: List<TypeParameter> = Descriptors.typeParameters(callableDescriptor)
        .let {
          // skipFirst drops the first type parameter so that the rest pair up with typeParameters.
          if (skipFirst) {
            it.drop(1)
          } else {
            it
          }
        }
      return TypeSubstitution2(
        parameters.zip(typeParameters).toMap()
      )
    }
  }

  fun combine(other: TypeSubstitution2): TypeSubstitution2 {
    // An empty side acts as identity, so the other substitution is returned unchanged.
    if (substitutions.isEmpty()) {
      return other
    }
    if (other.substitutions.isEmpty()) {
      return this
    }
    // Each replacement is run through other; keys that only other maps are not added to the
    // result.
    return TypeSubstitution2(substitutions.mapValues { (_, projection) ->
      val type = projection.e()
      val variance = projection.f()
      when {
        type == null || variance == null -> projection
        else -> other.substitute(type, variance)
      }
    })
  }
}

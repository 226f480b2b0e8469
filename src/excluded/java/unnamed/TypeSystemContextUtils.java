/*
 * Exposes each query of a TypeSystemOperations as a static function that takes the context as its
 * first argument. Every method forwards its other arguments unchanged to the context method of the
 * same name and returns that result as is, with no checks, caching or conversion. Null handling,
 * index bounds and any exceptions all come from the context. Marker types such as KotlinTypeRef,
 * ExtensionMarker and KClassTyped pass through opaquely, so the marker a method accepts is fixed
 * only by the context's own signature.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/** Static forms of the queries offered by {@link TypeSystemOperations}. */
public abstract class TypeSystemContextUtils {
   /**
    * The boolean queries that follow take different marker kinds, KotlinTypeRef, ExtensionMarker,
    * KClassTyped or CapturedTypeRef, so a caller may need one of the as-conversions below before
    * asking.
    */
   public static final boolean isDynamicType(TypeSystemOperations context, KotlinTypeRef type) {
      return context.isDynamicType(type);
   }

   public static final boolean isClassTypeConstructor(TypeSystemOperations context, ExtensionMarker typeConstructor) {
      return context.isClassTypeConstructor(typeConstructor);
   }

   public static final boolean isIntersectionType(TypeSystemOperations context, KClassTyped classTyped) {
      return context.isIntersectionType(classTyped);
   }

   public static final boolean isUnionType(TypeSystemOperations context, KClassTyped classTyped) {
      return context.isUnionType(classTyped);
   }

   public static final boolean isFlexibleType(TypeSystemOperations context, KotlinTypeRef type) {
      return context.isFlexibleType(type);
   }

   public static final boolean isDefinitelyNotNullable(TypeSystemOperations context, KotlinTypeRef type) {
      return context.isDefinitelyNotNullable(type);
   }

   public static final boolean isStubType(TypeSystemOperations context, KClassTyped classTyped) {
      return context.isStubType(classTyped);
   }

   public static final boolean isCapturedStubType(TypeSystemOperations context, CapturedTypeRef capturedType) {
      return context.isCapturedStubType(capturedType);
   }

   public static final boolean isNothingConstructor(TypeSystemOperations context, ExtensionMarker typeConstructor) {
      return context.isNothingConstructor(typeConstructor);
   }

   public static final boolean isSameTypeArgument(TypeSystemOperations context, TypeArgumentRef argument) {
      return context.isSameTypeArgument(argument);
   }

   public static final boolean isAnyConstructor(TypeSystemOperations context, ExtensionMarker typeConstructor) {
      return context.isAnyConstructor(typeConstructor);
   }

   public static final boolean isInlineClass(TypeSystemOperations context, ExtensionMarker typeConstructor) {
      return context.isInlineClass(typeConstructor);
   }

   /**
    * Accepts only a FlexibleTypeRef, whereas lowerBoundIfFlexible accepts any KotlinTypeRef;
    * asFlexibleTypeMarker converts between the two.
    */
   public static final ExtensionMarker upperBoundIfFlexible(TypeSystemOperations context, FlexibleTypeRef type) {
      return context.upperBoundIfFlexible(type);
   }

   public static final ExtensionMarker lowerBoundIfFlexible(TypeSystemOperations context, KotlinTypeRef type) {
      return context.lowerBoundIfFlexible(type);
   }

   public static final KotlinTypeRef getRepresentativeType(TypeSystemOperations context, CapturedTypeRef capturedType) {
      return context.getRepresentativeType(capturedType);
   }

   public static final KotlinTypeRef makeDefinitelyNotNull(TypeSystemOperations context, KotlinTypeRef type) {
      return context.makeDefinitelyNotNull(type);
   }

   /**
    * Returns a ClassifierMarker, while getTypeConstructorOf returns an ExtensionMarker for a
    * KotlinTypeRef.
    */
   public static final ClassifierMarker getTypeConstructor(TypeSystemOperations context, ExtensionMarker receiver) {
      return context.getTypeConstructor(receiver);
   }

   public static final int getParameterCount(TypeSystemOperations context, KClassTyped classTyped) {
      return context.getParameterCount(classTyped);
   }

   /**
    * Returns a raw Collection; this signature does not fix the element type, so callers cast the
    * elements themselves.
    */
   public static final Collection getSupertypes(TypeSystemOperations context, ExtensionMarker receiver) {
      return context.getSupertypes(receiver);
   }

   public static final TypeArgumentRef asTypeArgument(TypeSystemOperations context, CapturedArgumentMarker capturedArgument) {
      return context.asTypeArgument(capturedArgument);
   }

   public static final int getVariantCount(TypeSystemOperations context, TypeParameterListMarker parameters) {
      return context.getVariantCount(parameters);
   }

   /**
    * Also a raw Collection, built from a KClassTyped instead of an ExtensionMarker.
    */
   public static final Collection getPossibleSupertypes(TypeSystemOperations context, KClassTyped type) {
      return context.getPossibleSupertypes(type);
   }

   public static final CapturedArgumentMarker asCapturedTypeArgument(TypeSystemOperations context, CapturedTypeRef type) {
      return context.asCapturedTypeArgument(type);
   }

   /**
    * asSimpleType and the other as-methods (asFlexibleTypeMarker, asCapturedType, asArgument,
    * asTypeArgument, asCapturedTypeArgument, asTypeConstructorParameters) convert one marker kind
    * to another; whether a non-matching input gives null is up to the context.
    */
   public static final KClassTyped asSimpleType(TypeSystemOperations context, KotlinTypeRef type) {
      return context.asSimpleType(type);
   }

   public static final KClassTyped getUpperBoundType(TypeSystemOperations context, ExtensionMarker receiver) {
      return context.getUpperBoundType(receiver);
   }

   public static final int argumentCount(TypeSystemOperations context, KotlinTypeRef type) {
      return context.argumentCount(type);
   }

   public static final ExtensionMarker getTypeConstructorOf(TypeSystemOperations context, KotlinTypeRef type) {
      return context.getTypeConstructorOf(type);
   }

   public static final TypeParameterListMarker asTypeConstructorParameters(TypeSystemOperations context, ExtensionMarker marker) {
      return context.asTypeConstructorParameters(marker);
   }

   /**
    * Works on KotlinTypeRef, whereas withSimpleNullability takes and returns an ExtensionMarker.
    */
   public static final KotlinTypeRef withNullabilityFlag(TypeSystemOperations context, KotlinTypeRef type, boolean isMarkedNullable) {
      return context.withNullabilityFlag(type, isMarkedNullable);
   }

   public static final CapturedTypeRef asCapturedType(TypeSystemOperations context, ExtensionMarker marker) {
      return context.asCapturedType(marker);
   }

   public static final ExtensionMarker withSimpleNullability(TypeSystemOperations context, ExtensionMarker receiver, boolean nullable) {
      return context.withSimpleNullability(receiver, nullable);
   }

   public static final FlexibleTypeRef asFlexibleTypeMarker(TypeSystemOperations context, KotlinTypeRef type) {
      return context.asFlexibleTypeMarker(type);
   }

   public static final ExtensionMarker getLowerBound(TypeSystemOperations context, KotlinTypeRef receiver) {
      return context.getLowerBound(receiver);
   }

   public static final TypeArgumentRef asArgument(TypeSystemOperations context, KotlinTypeRef type) {
      return context.asArgument(type);
   }

   /**
    * CaptureStatus here and TypeVariance in the variance getters are enums from the Kotlin
    * reflection library, imported directly.
    */
   public static final CaptureStatus getCaptureStatus(TypeSystemOperations context, CapturedTypeRef capturedType) {
      return context.getCaptureStatus(capturedType);
   }

   /**
    * Returns a raw List, so the element type is again left to callers.
    */
   public static final List findCommonSupertypes(TypeSystemOperations context, ExtensionMarker marker, KClassTyped other) {
      return context.findCommonSupertypes(marker, other);
   }

   /**
    * The index methods here pass the index on with no range check, so out-of-range handling is
    * entirely the context's.
    */
   public static final TypeArgumentRef getArgumentAt(TypeSystemOperations context, TypeParameterListMarker parameters, int index) {
      return context.getArgumentAt(parameters, index);
   }

   public static final TypeArgumentRef getTypeArgumentAt(TypeSystemOperations context, KotlinTypeRef type, int index) {
      return context.getTypeArgumentAt(type, index);
   }

   public static final TypeArgumentRef getTypeArgumentOf(TypeSystemOperations context, ExtensionMarker marker, int index) {
      return context.getTypeArgumentOf(marker, index);
   }

   public static final TypeParameterRef getTypeParameterAt(TypeSystemOperations context, KClassTyped classTyped, int index) {
      return context.getTypeParameterAt(classTyped, index);
   }

   public static final KotlinTypeRef getTypeOfArgument(TypeSystemOperations context, TypeArgumentRef argument) {
      return context.getTypeOfArgument(argument);
   }

   /**
    * getArgumentVariance reads a TypeArgumentRef and getParameterVariance a TypeParameterRef; both
    * return the same TypeVariance enum.
    */
   public static final TypeVariance getArgumentVariance(TypeSystemOperations context, TypeArgumentRef argument) {
      return context.getArgumentVariance(argument);
   }

   public static final TypeVariance getParameterVariance(TypeSystemOperations context, TypeParameterRef parameter) {
      return context.getParameterVariance(parameter);
   }

   /**
    * Takes both a parameter and a KClassTyped, forwarded in the same order.
    */
   public static final boolean hasParameterBound(TypeSystemOperations context, TypeParameterRef parameter, KClassTyped valueParameter) {
      return context.hasParameterBound(parameter, valueParameter);
   }

   public static final boolean isStarProjection(TypeSystemOperations context, KClassTyped classTyped) {
      return context.isStarProjection(classTyped);
   }

   public static final boolean isNotNullableType(TypeSystemOperations context, KotlinTypeRef receiver) {
      return context.isNotNullableType(receiver);
   }

   public static final boolean isTypeVariable(TypeSystemOperations context, ExtensionMarker typeParameter) {
      return context.isTypeVariable(typeParameter);
   }

   public static final boolean isTypeParameterType(TypeSystemOperations context, KClassTyped type) {
      return context.isTypeParameterType(type);
   }

   public static final boolean isTrivialType(TypeSystemOperations context, KClassTyped classTyped) {
      return context.isTrivialType(classTyped);
   }

   public static final boolean hasNotNullSupertype(TypeSystemOperations context, KotlinTypeRef receiver) {
      return context.hasNotNullSupertype(receiver);
   }

   public static final boolean isPrimitiveConstructor(TypeSystemOperations context, ExtensionMarker marker) {
      return context.isPrimitiveConstructor(marker);
   }

   public static final boolean isTypeVariableOnly(TypeSystemOperations context, KClassTyped classTyped) {
      return context.isTypeVariableOnly(classTyped);
   }

   public static final boolean isIntegerLiteral(TypeSystemOperations context, KotlinTypeRef type) {
      return context.isIntegerLiteral(type);
   }

   public static final boolean isBuiltinType(TypeSystemOperations context, KotlinTypeRef type) {
      return context.isBuiltinType(type);
   }

   public static final boolean isCapturedType(TypeSystemOperations context, KotlinTypeRef type) {
      return context.isCapturedType(type);
   }
}

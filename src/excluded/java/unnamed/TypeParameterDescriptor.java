/*
 * Describes a Kotlin type parameter: its position, variance, bounds and reification, and how it
 * relates to its original declaration.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterMarker {

    boolean isReified();

    SimpleType getDefaultType();

    @Override
    TypeConstructorContract getTypeConstructor();

    TypeParameterDescriptor getOriginal();

    int getIndex();

    List getUpperBounds();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();

}

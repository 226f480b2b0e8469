/*
 * Creates TypeUsageAttributes for a TypeUsage, with an overload that fills defaults from a bit
 * mask before delegating. Bit 1 resets isForAnnotationParameter, bit 2 resets isRaw and bit 4
 * drops the eraser, so mask 5 keeps only the caller's isRaw.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public abstract class TypeUsageFactoryKt {

    public static final TypeUsageAttributes createTypeUsageAttributes(TypeUsage typeUsage, boolean isForAnnotationParameter, boolean isRaw, TypeParameterInfo typeParameterUpperBoundEraser) {
        typeUsage.getClass();
        // A given eraser is wrapped in a one-element set; without one, the set is null.
        Set typeParameters = typeParameterUpperBoundEraser != null ? SetFactory2.setOf(typeParameterUpperBoundEraser) : null;
        // isRaw is passed before isForAnnotationParameter, the reverse of this method's parameter
        // order.
        return new TypeUsageAttributes(typeUsage, null, isRaw, isForAnnotationParameter, typeParameters, null, 34, null);
    }

    public static TypeUsageAttributes createTypeUsageAttributes(TypeUsage typeUsage, boolean isForAnnotationParameter, boolean isRaw, TypeParameterInfo typeParameterUpperBoundEraser, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isForAnnotationParameter = false;
        }
        if ((mask & 2) != 0) {
            isRaw = false;
        }
        if ((mask & 4) != 0) {
            typeParameterUpperBoundEraser = null;
        }
        return createTypeUsageAttributes(typeUsage, isForAnnotationParameter, isRaw, typeParameterUpperBoundEraser);
    }
}

/*
 * Type helpers for flexible types and definitely-not-null types. The make methods try a StubType
 * first, then an approximated intersection, then plain non-null nullability. getIntersectionType
 * reaches approximateCapturedTypes, which calls makeDefinitelyNotNull again for stub-or-captured
 * members, so the calls recurse through intersection members. In the $default wrappers, bit 1 of
 * mask means the boolean was omitted, and it then becomes false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class TypeUtilsKt {
    public static final FlexibleType asFlexibleType(ConfigStore t) {
        RootValue unwrapped = t.unwrap();
        // Null unless the unwrapped type is a FlexibleType.
        return unwrapped instanceof FlexibleType ? (FlexibleType) unwrapped : null;
    }

    /**
     * Returns null when no supertype is stub-or-captured, meaning nothing changed. Otherwise each
     * such supertype, and the nullable type, is made definitely not null; for example, [A,
     * captured C] becomes [A, notNull(C)].
     */
    public static final IntersectionType approximateCapturedTypes(IntersectionType intersectionType) {
        Iterable<ConfigStore> list = (Iterable) intersectionType.getSupertypes();
        int sizeOrDefault = CollectionUtils.sizeOrDefault(list, 10);
        Collection<ConfigStore> arrayList = new ArrayList(sizeOrDefault);
        boolean z = false;
        for (ConfigStore next : list) {
            if (TypeUtilsImpl.isStubOrCaptured(next)) {
                next = makeDefinitelyNotNull$default(next.unwrap(), false, 1, null);
                z = true;
            }
            arrayList.add(next);
        }
        if (!z) {
            return null;
        }
        ConfigStore simpleType = null;
        ConfigStore nullableType = intersectionType.getNullableType();
        if (nullableType != null) {
            if (TypeUtilsImpl.isStubOrCaptured(nullableType)) {
                simpleType = makeDefinitelyNotNull$default(nullableType.unwrap(), false, 1, null);
            } else {
                simpleType = nullableType;
            }
        }
        return new IntersectionType(arrayList).withNullableType(simpleType);
    }

    public static final SimpleType combineBounds(SimpleType simpleType, SimpleType simpleType2) {
        // A definitely-not-null first type is returned alone; otherwise the two types are paired
        // as a flexible type.
        return NotNullChecks.isDefinitelyNotNull(simpleType) ? simpleType : new FlexibleType(simpleType, simpleType2);
    }

    public static final CapturedType2 copyAsNotNull(CapturedType2 type) {
        // Copies every property and passes true as the final constructor argument.
        return new CapturedType2(type.getCaptureStatus(), type.getConstructor(), type.getLowerType(), type.getAnnotations(), type.isMarkedNullable(), true);
    }

    public static RootValue makeDefinitelyNotNull$default(RootValue type, boolean z, int mask, Object marker) {
        if ((mask & 1) != 0) {
            z = false;
        }
        return makeDefinitelyNotNull(type, z);
    }

    public static final RootValue makeDefinitelyNotNull(RootValue type, boolean forceOldVersion) {
        // The first match wins: a StubType, then an intersection with its captured members
        // replaced, else makeNullable(false). An intersection with no captured members falls
        // through to the last step.
        StubType stubType = StubType.Companion.createFor$default(StubType.DEFAULT, type, forceOldVersion, false, 4, null);
        if (stubType != null) {
            return stubType;
        }
        SimpleType intersectionType = getIntersectionType(type);
        if (intersectionType != null) {
            return intersectionType;
        }
        return type.makeNullable(false);
    }

    public static SimpleType makeFlexibleDefinitelyNotNull$default(SimpleType simpleType, boolean z, int mask, Object marker) {
        if ((mask & 1) != 0) {
            z = false;
        }
        return makeFlexibleDefinitelyNotNull(simpleType, z);
    }

    public static final SimpleType makeFlexibleDefinitelyNotNull(SimpleType type, boolean forceOldVersion) {
        StubType stubType = StubType.Companion.createFor$default(StubType.DEFAULT, type, forceOldVersion, false, 4, null);
        if (stubType != null) {
            return stubType;
        }
        SimpleType intersectionType = getIntersectionType(type);
        // Same order as makeDefinitelyNotNull, but the fallback uses withNullability(false).
        return intersectionType == null ? type.withNullability(false) : intersectionType;
    }

    public static final SimpleType getIntersectionType(ConfigStore type) {
        TypeConstructorContract constructor = type.getConstructor();
        IntersectionType intersectionType;
        if (constructor instanceof IntersectionType) {
            intersectionType = (IntersectionType) constructor;
        } else {
            intersectionType = null;
        }
        if (intersectionType == null) {
            return null;
        }
        IntersectionType approximated = approximateCapturedTypes(intersectionType);
        if (approximated == null) {
            return null;
        }
        return approximated.createType();
    }

    /**
     * Upper bound of a flexible type, or null for any other type.
     */
    public static final SimpleType getFlexibleBound(ConfigStore type) {
        FlexibleType flexibleType = asFlexibleType(type);
        Object simpleType;
        if (flexibleType != null) {
            simpleType = flexibleType.getUpperBound();
        } else {
            simpleType = null;
        }
        return (SimpleType) simpleType;
    }

    public static final boolean hasDefinitelyNotNullType(ConfigStore type) {
        // True only when the unwrapped type is a StubType.
        return type.unwrap() instanceof StubType;
    }
}

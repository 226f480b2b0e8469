/*
 * Builds multi-key comparisons from Kotlin Function1 selectors. Each key maps both objects to a
 * Comparable, and the first key with a nonzero result decides the order. null sorts before any
 * non-null value. comparing and compareBy need at least one key, and naturalOrder hands out the
 * shared NaturalComparator.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public class Comparators {

    public static Comparator comparing(Function1... keys) {
        if (keys.length > 0) {
            return new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return Comparators.compareWithKeys(keys, a, b);
                }
            };
        }
        // With no keys, fail is called; the null return is reached only if fail returns.
        ArgumentChecks.fail("Failed requirement.");
        return null;
    }

    public static final int compareWithKeys(Function1[] keys, Object a, Object b) {
        return compareByKeys(a, b, keys);
    }

    public static int compareNullable(Comparable a, Comparable b) {
        // Identical references, including two nulls, are equal before any null check runs.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    public static int compareBy(Object a, Object b, Function1... keys) {
        if (keys.length > 0) {
            return compareByKeys(a, b, keys);
        }
        ArgumentChecks.fail("Failed requirement.");
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static final int compareByKeys(Object a, Object b, Function1[] keys) {
        // Each key is invoked once per object. For keys (age, name), a=(30,"Ann") and b=(30,"Bob")
        // tie on age, then name gives a negative result, so a sorts first; if every key ties, the
        // result is 0.
        for (Function1 key : keys) {
            final int comparison =
                    compareNullable((Comparable) key.invoke(a),
                            (Comparable) key.invoke(b));
            if (comparison != 0) return comparison;
        }
        return 0;
    }

    public static Comparator naturalOrder() {
        NaturalComparator comparator = NaturalComparator.INSTANCE;
        return comparator;
    }
}

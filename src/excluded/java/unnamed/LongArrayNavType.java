/*
 * Type handler that reads, writes, parses and compares long arrays stored in a Bundle under a key.
 * Parsing one string yields a one-element array. Parsing with a previous value appends that
 * element to it, so repeated values build up an array. A missing key and a stored null both read
 * back as null, and writing null stores an explicit null entry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Type handler for a long array.
 */
public final class LongArrayNavType extends ItemListProvider {
    public LongArrayNavType() {
        super(true);
    }

    @Override
    public long[] get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        Object value = BundleReader.of(bundle);
        return BundleReader.contains((Bundle) value, key) && !BundleReader.isNull((Bundle) value, key) ? BundleReader.getLongArray((Bundle) value, key) : null;
    }

    @Override
    public long[] getKey() {
        return new long[0];
    }

    @Override
    public String getName() {
        return "long[]";
    }

    @Override
    public long[] parseValue(String value) {
        value.getClass();
        // Each string is parsed by the shared long type, so "7" yields {7}.
        return new long[]{((Number) NavTypes.LONG.parseValue(value)).longValue()};
    }

    public long[] resolveWithDefault(String value, long[] previousValue) {
        value.getClass();
        // Example: previous {1, 2} with value "3" gives {1, 2, 3}; with no previous array the
        // result is just {3}.
        long[] arrPlus = previousValue == null ? null : ArrayUtils2.plus(previousValue, parseValue(value));
        return arrPlus == null ? parseValue(value) : arrPlus;
    }

    public void putValue(Bundle bundle, String key, long[] value) {
        bundle.getClass();
        key.getClass();
        Object bundle2 = BundleSanitizer.of(bundle);
        if (value != null) {
            BundleSanitizer.putLongArray((Bundle) bundle2, key, value);
        } else BundleSanitizer.putNull((Bundle) bundle2, key);
    }

    @Override
    public boolean valueEquals(Object a, Object b) {
        return valuesEqual((long[]) a, (long[]) b);
    }

    @Override
    public List serializeAsValues(Object array) {
        return toStringList((long[]) array);
    }

    @Override
    public Object parseValueWithPrevious(String s, Object value) {
        return resolveWithDefault(s, (long[]) value);
    }

    @Override
    public void put(Bundle b, String key, Object value) {
        putValue(b, key, (long[]) value);
    }

    /**
     * Each element becomes its decimal string, so {5, -2} gives ["5", "-2"]; a null array gives an
     * empty list.
     */
    public List toStringList(long[] array) {
        if (array != null) {
            List list = ArrayConversions.toList(array);
            if (list != null) {
                Iterable iterable = list;
                ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    destination.add(String.valueOf(((Number) item).longValue()));
                }
                return destination;
            }
        }
        return CollectionsKt.emptyList();
    }

    public boolean valuesEqual(long[] a, long[] b) {
        // Both arrays are boxed into object arrays, with null passed through as null, before the
        // element comparison.
        return ArrayEquality.areEqual((a != null) ? ArrayUtils2.toTypedArray(a) : null, (b != null) ? ArrayUtils2.toTypedArray(b) : null);
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Bundle type for float arrays stored under a string key.
public final class FloatArrayBundleType extends ItemListProvider {
    public FloatArrayBundleType() {
        super(true);
    }

    /**
     * A null array gives an empty list, and each float goes through String.valueOf, e.g. {1.5f,
     * 2f} gives ["1.5", "2.0"].
     */
    public List floatArrayToStrings(float[] $this$floatArrayToStrings) {
        if ($this$floatArrayToStrings != null) {
            List<Float> floats = ArrayUtils3.toList($this$floatArrayToStrings);
            if (floats != null) {
                Iterable<Float> iterable = floats;
                Collection collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number number : iterable) {
                    float f = number.floatValue();
                    collection.add(String.valueOf(f));
                }
                return (List) collection;
            }
        }
        return CollectionsKt.emptyList();
    }

    public boolean floatArraysEqual(float[] $this$floatArraysEqual, float[] b) {
        // Both arrays are boxed to lists before comparing, and a null array stays null.
        List<Float> first = $this$floatArraysEqual != null ? ArrayUtils2.asList($this$floatArraysEqual) : null;
        List<Float> a = b != null ? ArrayUtils2.asList(b) : null;
        return ArrayEquality.deepEquals(first, a);
    }

    @Override
    public String getTypeName() {
        return "float[]";
    }


    // Empty value of this type.
    @Override
    public float[] getKey() {
        // A new array is returned on each call, so callers never share one instance.
        return new float[0];
    }


    // Returns the array stored under the key, or null when it is missing or null.
    @Override
    public float[] getFromBundle(Bundle bundle, String key) {
        Bundle bundle2 = BundleReader.wrap(bundle);
        if (BundleReader.contains(bundle2, key) && !BundleReader.isNull(bundle2, key)) {
            return BundleReader.getFloatArray(bundle2, key);
        }
        return null;
    }

    // Parses the string as a single float and wraps it in an array.
    @Override
    public float[] parseDefault(String key) {
        // The result always has exactly one element.
        return new float[]{((Number) BundleTypes.FLOAT_TYPE.parseDefault(key)).floatValue()};
    }

    // Appends the parsed value to the previous array, if there is one.
    public float[] parseWithFallback(String key, float[] previous) {
        if (previous != null) {
            // For example, previous {1f} and key "2.5" give {1f, 2.5f}.
            float[] combined = ArrayUtils2.plus(previous, this.parseDefault(key));
            if (combined != null) {
                return combined;
            }
        }
        // Reached when there is no previous array or plus returned null, and it starts a new
        // one-element array.
        return this.parseDefault(key);
    }

    // Stores the array under the key, or a null entry when the array is null.
    public void putFloatArray(Bundle bundle, String key, float[] value) {
        bundle = BundleSanitizer.wrap(bundle);
        if (value != null) {
            BundleSanitizer.putFloatArray(bundle, key, value);
        } else {
            BundleSanitizer.putNull(bundle, key);
        }
    }

    @Override
    public List getItems(Object value) {
        return this.floatArrayToStrings((float[]) value);
    }

    @Override
    public void putValue( Bundle bundle,  String str, Object object) {
        this.putFloatArray(bundle, str, (float[])object);
    }

    @Override
    public Object parseValue( String str, Object object) {
        return this.parseWithFallback(str, (float[])object);
    }

    @Override
    public boolean valuesEqual(Object object, Object object2) {
        // Both arguments must be float[] or null; any other type throws ClassCastException.
        return this.floatArraysEqual((float[])object, (float[])object2);
    }
}

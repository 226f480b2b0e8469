/*
 * Wraps each primitive array type in a matching list-like value object, one static method per
 * type; every method first calls getClass on the array so null fails immediately with
 * NullPointerException, then passes the array itself to the wrapper's constructor.
 */
package unnamed;

public abstract class PrimitiveArrayWrappers {
    public static final BooleanValues asBooleanList(boolean[] array) {
        array.getClass();
        return new BooleanArrayValues(array);
    }

    public static final ByteValues asByteList(byte[] array) {
        array.getClass();
        return new ByteArrayValues(array);
    }

    public static final CharValues asCharList(char[] array) {
        array.getClass();
        return new CharArrayValues(array);
    }

    public static final DoubleValues asDoubleList(double[] array) {
        array.getClass();
        return new DoubleArrayValues(array);
    }

    public static final FloatValues asFloatList(float[] array) {
        array.getClass();
        return new FloatArrayValues(array);
    }

    /**
     * Example: asIntList(new int[]{1, 2}) returns an IntArrayValues built on that same two-element
     * array.
     */
    public static final IntValues asIntList(int[] array) {
        array.getClass();
        return new IntArrayValues(array);
    }

    public static final LongValues asLongList(long[] array) {
        array.getClass();
        return new LongArrayValues(array);
    }

    public static final ShortValues asShortList(short[] array) {
        array.getClass();
        return new ShortArrayValues(array);
    }
}

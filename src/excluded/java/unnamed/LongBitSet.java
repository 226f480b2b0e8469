/*
 * Keeps a growing sequence of longs in a LongList. It is seeded from an optional array, extended
 * by add and read back by toLongArray, which returns null when the list is empty.
 */
package unnamed;

import java.util.Arrays;

public final class LongBitSet {
    public final LongList bits;
    
    public LongBitSet(final long[] data) {
        LongList bits;
        if (data != null) {
            // Copies the array first, so later writes to the caller's array cannot reach the list.
            final long[] copyOf = Arrays.copyOf(data, data.length);
            bits = new LongList(copyOf.length);
            // Inserts at index size, which is the end of the new list.
            bits.addAll(bits.size, copyOf);
        }
        else {
            // A null array gives an empty list.
            bits = new LongList(0, 1, null);
        }
        this.bits = bits;
    }
    
    public final void add(final long element) {
        this.bits.add(element);
    }
    
    public final long[] toLongArray() {
        final AbstractLongList list = this.bits;
        final int size = list.size;
        // An empty list yields null rather than a zero-length array; for example, new
        // LongBitSet(null) with no add calls returns null here.
        if (size == 0) {
            return null;
        }
        final long[] array = new long[size];
        final long[] elements = list.elements;
        // Copies only the first size slots, because the backing array can be longer than the
        // count.
        for (int i = 0; i < size; ++i) {
            array[i] = elements[i];
        }
        return array;
    }
}

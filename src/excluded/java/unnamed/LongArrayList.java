/*
 * Growable list of primitive longs that starts with 32 slots by default; only the first size
 * entries are valid.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] elements;
    public int size;

    public LongArrayList() {
        this(32);
    }

    public LongArrayList(int capacity) {
        this.elements = new long[capacity];
    }

    public final void add(long value) {
        int currentSize = this.size;
        long[] current = this.elements;
        // Doubles capacity when full; Math.max makes a zero-capacity list grow to 1 instead of
        // staying at 0.
        if (currentSize == current.length) {
            this.elements = Arrays.copyOf(current, Math.max(1, current.length * 2));
        }
        long[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    public final long get(int index) {
        int currentSize = this.size;
        if (index >= 0 && currentSize > index) {
            return this.elements[index];
        }
        // Out-of-range indexes, including negatives, go to iai.a with the index and size; 0 is
        // returned only if that call comes back.
        iai.a("Invalid index ", index, ", size is ", this.size);
        return 0L;
    }

    public final int size() {
        return this.size;
    }

    public final long[] toLongArray() {
        // Copies just the first size entries, so unused capacity is dropped.
        return Arrays.copyOf(this.elements, this.size);
    }
}

/*
 * A growable array of longs that takes the given array as its first contents, appends one value at
 * a time and hands out a copy trimmed to its size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList2 extends ResizableBuffer {
    public long[] values;
    public int size;

    public LongArrayList2(long[] elements) {
        this.values = elements;
        this.size = elements.length;
        // The array is taken as is, so size equals its length; if it is shorter than 10,
        // setCapacity swaps in a larger copy.
        setCapacity(10);
    }

    @Override
    public void setCapacity(int capacity) {
        long[] buffer = this.values;
        if (buffer.length < capacity) {
            // The new length is kotlin.ranges.f.e applied to the requested capacity and twice the
            // old length; copyOf keeps the existing values and fills the rest with zeros.
            this.values = Arrays.copyOf(buffer, kotlin.ranges.f.e(capacity, buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void add(long value) {
        ResizableBuffer.ensureCapacityDefault(this, 0, 1, null);
        long[] buffer = this.values;
        int size = getSize();
        this.size = size + 1;
        buffer[size] = value;
    }

    @Override
    public long[] getBuffer() {
        // Returns a new array of exactly size elements, so the spare capacity is never exposed and
        // callers cannot change the list through it.
        return Arrays.copyOf(this.values, getSize());
    }
}

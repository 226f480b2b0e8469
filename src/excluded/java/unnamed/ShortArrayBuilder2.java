/*
 * Growable short array: buffer holds the storage, and size counts the elements in use, which
 * getCapacity returns.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class ShortArrayBuilder2 extends ResizableBuffer {
    public short[] buffer;
    public int size;

    @Override
    public void setCapacity(int i) {
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Grows to at least double the current length, so a run of appends copies the array
            // only occasionally.
            short[] copyOf = Arrays.copyOf(sArr, RangesKt.coerceAtLeast(i, sArr.length * 2));
            this.buffer = copyOf;
        }
    }

    public ShortArrayBuilder2(short[] sArr) {
        sArr.getClass();
        this.buffer = sArr;
        // Counts the given elements as used and ensures at least 10 slots, e.g. a length-3 array
        // grows to max(10, 6) = 10.
        this.size = sArr.length;
        setCapacity(10);
    }

    @Override
    public int getCapacity() {
        return this.size;
    }

    public final void append(short s) {
        ResizableBuffer.ensureCapacity(this, 0, 1, null);
        short[] sArr = this.buffer;
        int capacity = getCapacity();
        this.size = capacity + 1;
        sArr[capacity] = s;
    }

    @Override
    public short[] getBuffer() {
        // Returns a copy trimmed to size, so later appends do not alter it.
        short[] copyOf = Arrays.copyOf(this.buffer, getCapacity());
        return copyOf;
    }
}

/*
 * Growable boolean list: the constructor takes the given array as its full contents, add appends
 * one value after making room, and getBuffer returns a copy cut to the element count in size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends ResizableBuffer {
    public boolean[] bits;
    public int size;

    public BooleanArrayList(boolean[] booleanArray) {
        booleanArray.getClass();
        this.bits = booleanArray;
        this.size = booleanArray.length;
        // Replaces bits only when the array is shorter than 10 slots.
        setCapacity(10);
    }

    @Override
    public void setCapacity(int capacity) {
        boolean[] booleanArray = this.bits;
        if (booleanArray.length < capacity) {
            this.bits = Arrays.copyOf(booleanArray, kotlin.ranges.f.e(capacity, booleanArray.length * 2));
        }
    }

    @Override
    public int getCapacity() {
        return this.size;
    }

    public final void add(boolean z) {
        ResizableBuffer.setCapacity$default(this, 0, 1, null);
        boolean[] bits = this.bits;
        // getCapacity returns size, so the new value goes right after the last element.
        int position = getCapacity();
        this.size = position + 1;
        bits[position] = z;
    }

    @Override
    public boolean[] getBuffer() {
        return Arrays.copyOf(this.bits, getCapacity());
    }
}

/*
 * Collects longs in a growable array, where values is the backing store and size counts the filled
 * slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder {
    public long[] values;
    public int size;

    public LongArrayBuilder(int initialCapacity) {
      this.values = new long[initialCapacity];
    }

    // The argument is appended as a new entry.
    public final void add(long value) {
      int i = this.size;
      long[] current = this.values;
      if (i == current.length) {
        // Capacity doubles, and the max with 1 handles a zero starting capacity: 0 becomes 1, and
        // 4 becomes 8.
        this.values = Arrays.copyOf(current, Math.max(1, i + i));
      }
      long[] target = this.values;
      int index = this.size;
      this.size = index + 1;
      target[index] = value;
    }

    public final void addAll(long[] other) {
      int newSize = this.size;
      int otherLength = other.length;
      // Despite their names, newSize holds the current size and newCapacity the size after
      // appending.
      int newCapacity = newSize + otherLength;
      long[] current = this.values;
      int oldCapacity = current.length;
      if (newCapacity > oldCapacity) {
        // The array grows to the larger of double the capacity and the amount needed: with
        // capacity 4, size 3 and 6 new values, it grows to 9 rather than 8.
        this.values = Arrays.copyOf(current, Math.max(oldCapacity + oldCapacity, newCapacity));
      }
      System.arraycopy(other, 0, this.values, this.size, otherLength);
      this.size = newCapacity;
    }

    public final long get(int index) {
      if (index < 0 || index >= this.size) {
        int i = this.size;
        // The first argument is a length hint: the digits of index, plus 24 characters of fixed
        // text, plus the digits of size.
        IndexErrors.invalidIndex(String.valueOf(index).length() + 24 + String.valueOf(i).length(), "Invalid index ", index, ", size is ", i);
        return 0L;
      }
      return this.values[index];
    }

    public final int getSize() {
      return this.size;
    }
}

package unnamed;

import java.util.Arrays;

/**
 * Unsorted array-backed set: contains, add and remove scan linearly, and removal keeps the
 * remaining values in order.
 */
public final class LongSet {

    public int size;

    public long[] values;

    public LongSet() {
        values = new long[2];
    }

    /**
     * Returns the number of values in the set.
     */
    public final int getSize() {
        return size;
    }

    /**
     * Returns {@code true} if the set is empty.
     */
    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean contains(long value) {
        int len = size;
        for (int i = 0; i < len; ++i) {
            if (values[i] == value) return true;
        }
        return false;
    }

    /**
     * @param value Value to be added to the set
     * @return true if value was added to the set
     * false if value was already in the set
     */
    public final boolean add(long value) {
        if (!contains(value)) {
            setAt(size, value);
            return true;
        }

        return false;
    }

    /**
     * Removes value from the set
     *
     * @param value Value to be removed from the set
     * @return true if value was found and removed from the set
     * false if value was not in the set already
     */
    public final boolean remove(long value) {
        int inx = -1;

        int len = size;
        for (int i = 0; i < len; ++i) {
            if (value == values[i]) {
                inx = i;
                break;
            }
        }

        if (inx < 0) {
            return false;
        } else {
            removeAt(inx);
            return true;
        }
    }

    /**
     * Returns the value at the specified position in the set.
     */
    public final long valueAt(int index) {
        // The index is not checked against size; only 0 to size - 1 hold members.
        return IdValue.of(values[index]);
    }

    /**
     * Removes the value at the given index from the set
     *
     * @param index index of value to remove from set
     * @return true if an element was removed at the specified index
     */
    public final boolean removeAt(int index) {
        if (index < size) {
            int end = size - 1;
            // The old last slot stays in the array but falls outside size.
            for (int i = index; i < end; ++i) {
                values[i] = values[i + 1];
            }
            size--;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Remove all elements from the set.
     */
    public final void clear() {
        size = 0;
    }

    public final long[] grow(int newLength) {
        long[] currentValues = values;
        // At least doubles: from length 2, setAt(2, v) asks for 3 and gets max(3, 4) = 4.
        values = Arrays.copyOf(currentValues, Math.max(newLength, currentValues.length * 2));
        return values;
    }

    public final void setAt(int index, long value) {
        long[] currentValues = values;
        if (index >= currentValues.length) {
            currentValues = grow(index + 1);
        }
        currentValues[index] = value;
        // An index past size makes every slot in between a member, holding whatever the array had
        // there.
        if (index >= size) {
            size = index + 1;
        }
    }
}

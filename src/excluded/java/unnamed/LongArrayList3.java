/*
 * Keeps a growable list of primitive longs in an array plus a count and exposes it through the
 * boxed List methods, which unbox into addLong or box out of getLong. Every mutating method calls
 * ensureMutable first, so the shared EMPTY instance, made immutable once in the static block,
 * passes that check before any change. When full, capacity grows to half again plus one, and
 * LongArrayList3 arguments take array-copy fast paths in addAll and equals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList3 extends MutabilityTrackingList implements RandomAccess, LongList3, PrimitiveListMarker {
    /**
     * Slots 0 to size-1 hold the elements; slots past size are spare capacity and may keep old
     * values after removals.
     */
    public long[] values;
    public int size;

    /**
     * The array is stored as given, not copied, so size must not exceed values.length.
     */
    public LongArrayList3(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    static {
        LongArrayList3 ll = new LongArrayList3(new long[0], 0);
        EMPTY = ll;
        ll.makeImmutable();
    }
    public static final LongArrayList3 EMPTY;

    public static LongArrayList3 empty() {
        return EMPTY;
    }

    @Override
    public boolean add(Object element) {
        // The cast unboxes, so a non-Long element throws ClassCastException and null throws
        // NullPointerException.
        addLong((long) element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        long l = (long) element;
        ensureMutable();
        // Inserting at size is allowed and appends; an index outside 0 to size is passed to
        // IndexChecks2.
        if (index < 0 || index > this.size) {
            IndexChecks2.throwIndexOutOfBounds(outOfBoundsMessage(index));
            return;
        }

        if (this.size < this.values.length) {
            System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        } else {
            // Growth is size*3/2+1, so 4 becomes 7 and 0 becomes 1; the two copies leave a gap at
            // index for the new value.
            long[] newValues = new long[this.size * 3 / 2 + 1];
            System.arraycopy(this.values, 0, newValues, 0, index);
            System.arraycopy(this.values, index, newValues, index + 1, this.size - index);
            this.values = newValues;
        }

        this.values[index] = l;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        CollectionHelpers.checkNotNull(collection);
        if (!(collection instanceof LongArrayList3)) {
            return super.addAll(collection);
        } else {
            LongArrayList3 longArrayList = (LongArrayList3)collection;
            int otherSize = longArrayList.size;
            if (otherSize == 0) {
                return false;
            } else {
                int currentSize = this.size;
                // This check catches int overflow of the combined size before allocating; the
                // array then grows to exactly newSize, with no spare room.
                if (Integer.MAX_VALUE - currentSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = currentSize + otherSize;
                    if (newSize > this.values.length) {
                        this.values = Arrays.copyOf(this.values, newSize);
                    }

                    System.arraycopy(longArrayList.values, 0, this.values, this.size, longArrayList.size);
                    this.size = newSize;
                    this.modCount++;
                    return true;
                }
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LongArrayList3)) {
            // Other kinds of list are compared by the superclass; two LongArrayList3 instances
            // compare only their first size slots, so spare capacity never affects the result.
            return super.equals(other);
        } else {
            LongArrayList3 longArrayList = (LongArrayList3)other;
            if (this.size != longArrayList.size) {
                return false;
            } else {
                long[] otherValues = longArrayList.values;

                for(int i = 0; i < this.size; ++i) {
                    if (this.values[i] != otherValues[i]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public void addLong(long value) {
        ensureMutable();
        if (this.size == this.values.length) {
            long[] newValues = new long[this.size * 3 / 2 + 1];
            System.arraycopy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        this.values[this.size++] = value;
    }

    @Override
    public Object get(int index) {
        return this.getLong(index);
    }

    public String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public int hashCode() {
        // Folds with 31*h+e starting from 1, the same pattern as List.hashCode, so an empty list
        // hashes to 1 and [x] to 31+hashLong(x).
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            int elementHash = CollectionHelpers.hashLong(this.values[i]);
            hash = 31 * hash + elementHash;
        }
        return hash;
    }

    @Override
    public int indexOf(Object element) {
        // Only Long matches, so an Integer 5 is not found even if 5L is stored; the scan returns
        // the first match.
        if (!(element instanceof Long)) {
            return -1;
        } else {
            long target = (Long)element;
            int count = this.size;

            for(int i = 0; i < count; ++i) {
                if (this.values[i] == target) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        this.checkIndex(index);
        long[] current = this.values;
        long removed = current[index];
        int count = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one, so
        // removing index 1 of [a,b,c] gives [a,c].
        if (index < count - 1) {
            System.arraycopy(current, index + 1, current, index, count - index - 1);
        }

        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        // Only the order of the bounds is checked; with size 5, the range 1 to 3 moves the two
        // elements from index 3 down to index 1 and leaves size 3.
        if (toIndex < fromIndex) {
            IndexChecks2.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }

        long[] current = this.values;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public LongList3 mutableCopyWithCapacity(int capacity) {
        // The copy keeps size and pads up to capacity; a capacity below size goes to axj.a() and
        // returns null.
        if (capacity >= this.size) {
            return new LongArrayList3(Arrays.copyOf(this.values, capacity), this.size);
        }
        axj.a();
        return null;
    }

    @Override
    public Object set(int index, Object element) {
        // Unboxing happens before ensureMutable, and modCount stays unchanged because size does
        // not change.
        long newValue = (Long)element;
        ensureMutable();
        this.checkIndex(index);
        long previous = this.values[index];
        this.values[index] = newValue;
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public long getLong(int index) {
        this.checkIndex(index);
        return values[index];
    }

    /**
     * Valid indices run from 0 to size-1; for example, index 3 on size 3 reports Index:3, Size:3.
     */
    public void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            IndexChecks2.throwIndexOutOfBounds(this.outOfBoundsMessage(index));
        }
    }
}

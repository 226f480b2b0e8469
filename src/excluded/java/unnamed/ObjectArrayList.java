/*
 * Stores Objects in a growable array list with random access, where size counts the used slots and
 * elements.length is the capacity. Each mutating method calls c() first, then moves elements with
 * System.arraycopy and increments modCount. Growth goes through newCapacity, and index checks go
 * through ensureIndexValid, which passes outOfBoundsMessage text to nug.a. zzh makes a mutable
 * copy with a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends wzx
        implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Shared by emptyList; it is built with mutable set to false over the zero-length EMPTY_ARRAY.
     */
    public static final ObjectArrayList EMPTY_LIST =
            new ObjectArrayList(EMPTY_ARRAY, 0, false);

    public Object[] elements;
    public int size;

    @Override
    public final boolean add(Object e) {
        c();
        int idx = size;
        int len = elements.length;
        // When the array is full it grows before the write, e.g. length 10 becomes 16, and a
        // zero-length array becomes 10.
        if (idx == len) {
           int newLen = newCapacity(len);
            elements = Arrays.copyOf(elements, newLen);
        }
        elements[size++] = e;
        modCount++;
        return true;
    }

    public ObjectArrayList(Object[] elements, int sz, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = sz;
    }

    public static ObjectArrayList emptyList() {
        return EMPTY_LIST;
    }

    // Grows by about half, never below 10.
    private static int newCapacity(int current) {
        return Math.max(current * 3 / 2 + 1, 10);
    }

    @Override
    public final void add(int index, Object element) {
        c();
        // Unlike get and set, index == size is allowed here and appends; if nug.a returns, nothing
        // is inserted.
        if (index < 0 || index > size) {
            nug.a(outOfBoundsMessage(index));
            return;
        }
        int before = index;
        int after = index + 1;
        int oldLen = elements.length;
        // With room left, the tail [index, size) shifts one slot right in place; otherwise both
        // halves are copied into a larger array, leaving the gap at index.
        if (size < oldLen) {
            System.arraycopy(elements, before, elements, after, size - index);
        } else {
            int newLen = newCapacity(oldLen);
            Object[] newArr = new Object[newLen];
            System.arraycopy(elements, 0, newArr, 0, index);
            System.arraycopy(elements, index, newArr, after, size - index);
            elements = newArr;
        }
        elements[index] = element;
        size += 1;
        modCount++;
    }

    public final void ensureCapacity(int minCapacity) {
        int oldLen = elements.length;
        if (minCapacity <= oldLen) {
            return;
        }
        // Grows in the same steps as add, e.g. length 10 with minCapacity 30 goes 10, 16, 25, 38;
        // size and modCount are untouched.
        if (oldLen != 0) {
            int newLen = oldLen;
            while (newLen < minCapacity) {
                newLen = newCapacity(newLen);
            }
            elements = Arrays.copyOf(elements, newLen);
        } else {
            // An empty array jumps straight to minCapacity, but never below 10.
            int newLen = Math.max(minCapacity, 10);
            elements = new Object[newLen];
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexValid(index);
        return elements[index];
    }

    public final void ensureIndexValid(int index) {
        // Valid indices run from 0 to size-1, checked against size and not capacity, so slots past
        // size cannot be reached.
        if (index < 0 || index >= size) {
           nug.a(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        int sz = size;
        int idxDigits = String.valueOf(index).length();
        int sizeDigits = String.valueOf(sz).length();
        // The 13 covers the fixed text "Index:" (6 chars) plus ", Size:" (7 chars); index 5 with
        // size 3 gives "Index:5, Size:3".
        return new StringBuilder(idxDigits + 13 + sizeDigits)
                .append("Index:").append(index)
                .append(", Size:").append(sz)
                .toString();
    }

    @Override
    public final Object remove(int index) {
        c();
        ensureIndexValid(index);
        Object removed = elements[index];
        int shiftCount = size - index - 1;
        // Removing the last element shifts nothing; otherwise every element after index moves one
        // slot left.
        if (shiftCount > 0) {
            int src = index + 1;
            System.arraycopy(elements, src, elements, index, shiftCount);
        }
        size -= 1;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        c();
        ensureIndexValid(index);
        Object old = elements[index];
        elements[index] = element;
        modCount++;
        return old;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final k3y zzh(int position) {
        // The new capacity must be at least size; a smaller position goes to axj.a() and returns
        // null.
        if (position < size) {
            axj.a();
            return null;
        }
        Object[] newElements;
        if (position == 0) {
            newElements = EMPTY_ARRAY;
        } else {
            // Copies the used slots and pads with nulls up to position, e.g. size 3 and position 8
            // give capacity 8 with size 3; position 0 only passes the check when the list is
            // empty, so the shared EMPTY_ARRAY is used.
            newElements = Arrays.copyOf(elements, position);
        }
        return new ObjectArrayList(newElements, size, true);
    }
}

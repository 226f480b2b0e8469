/*
 * Keeps objects in an array of which only the first size slots count, and grows it by half plus
 * one when it is full. Every mutator calls ensureMutable first, shifts elements with
 * System.arraycopy and bumps modCount. The shared EMPTY instance is frozen in the static block, so
 * callers use mutableCopyWithCapacity to get an instance they can change.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ImmutableObjectList
extends AbstractProtoList
implements RandomAccess {
    /**
     * This is declared before the static block, so it already exists when makeImmutable runs
     * there.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public Object[] elements;
    public int size;

    @Override
    public final boolean add(Object o) {
        this.ensureMutable();
        if (this.size == this.elements.length) {
            // The new length is size*3/2+1, so a size of 0 grows to 1 and a size of 4 grows to 7;
            // a full array always gains at least one slot.
            this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
        }
        this.elements[this.size++] = o;
        ++this.modCount;
        return true;
    }

    /**
     * Stores the given array without copying it; n counts the leading slots that hold elements.
     */
    public ImmutableObjectList(Object[] objectArray, int n) {
        this.elements = objectArray;
        this.size = n;
    }

    public static ImmutableObjectList empty() {
        return EMPTY;
    }

    @Override
    public final void add(int idx, Object element) {
        this.ensureMutable();
        // An idx equal to size is allowed and appends at the end.
        if (idx < 0 || idx > this.size) {
            IndexErrors.throwOutOfBounds(this.indexMessage(idx));
            return;
        }
        if (this.size < this.elements.length) {
            System.arraycopy(this.elements, idx, this.elements, idx + 1, this.size - idx);
        } else {
            // When the array is full, the two halves go straight into the larger array with a gap
            // left at idx, which avoids a second shift.
            Object[] newElements = new Object[this.size * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, newElements, 0, idx);
            System.arraycopy(this.elements, idx, newElements, idx + 1, this.size - idx);
            this.elements = newElements;
        }
        this.elements[idx] = element;
        ++this.size;
        ++this.modCount;
    }

    public final String indexMessage(int index) {
        return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(this.size).toString();
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            IndexErrors.throwOutOfBounds(this.indexMessage(index));
        }
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object value = this.elements[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object previousValue = this.elements[index];
        this.elements[index] = element;
        ++this.modCount;
        return previousValue;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size is rejected, so size 5 with capacity 3 throws; Arrays.copyOf pads
        // any extra slots with null.
        if (capacity >= this.size) {
            Object[] newElements = Arrays.copyOf(this.elements, capacity);
            return new ImmutableObjectList(newElements, this.size);
        }
        ArgumentErrors.throwIllegalArgument();
        return null;
    }

    static {
        EMPTY.makeImmutable();
    }
}

/*
 * A growable list of primitive ints that also answers boxed List calls: get, set, add and remove
 * box or unbox at the edges, while storage stays an int array plus a separate size. Each add, set
 * and remove method calls ensureIsMutable first and reports bad indexes through IndexErrors with
 * outOfBoundsMessage; add, addInt and ensureCapacity grow by newCapacity, while addAll grows to
 * the exact length needed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractArrayList implements RandomAccess, MutableIntList {
    public static final int[] EMPTY_ARRAY = new int[0];
    /**
     * Shared instance returned by emptyInstance, built with the flag false, whereas copies from
     * mutableCopyWithCapacity pass true.
     */
    public static final IntArrayList EMPTY = new IntArrayList(EMPTY_ARRAY, 0, false);
    public int[] elements;
    /**
     * Count of live elements; slots from size up to the array length are spare capacity.
     */
    public int size;

    @Override
    public final boolean add(Object obj) {
        addInt((Integer) obj);
        return true;
    }

    public IntArrayList(int[] iArr, int i, boolean z) {
        super(z);
        this.elements = iArr;
        this.size = i;
    }

    public static IntArrayList emptyInstance() {
        return EMPTY;
    }

    /**
     * Grows by half plus one with a floor of 10: 0 or 4 gives 10, 10 gives 16, and 16 gives 25.
     */
    public static int newCapacity(int i) {
        return Math.max(((i * 3) / 2) + 1, 10);
    }

    @Override
    public final void add(int i, Object obj) {
        int i2;
        int intValue = (Integer) obj;
        ensureIsMutable();
        // The index may equal size, which appends. When the array is full, the two copies into the
        // larger array leave a gap at i, so nothing is shifted twice. A null obj fails when it is
        // unboxed, before the mutability check.
        if (i >= 0 && i <= (i2 = this.size)) {
            int[] iArr = this.elements;
            int length = iArr.length;
            if (i2 < length) {
                System.arraycopy(iArr, i, iArr, i + 1, i2 - i);
            } else {
                int[] iArr2 = new int[newCapacity(length)];
                System.arraycopy(this.elements, 0, iArr2, 0, i);
                System.arraycopy(this.elements, i, iArr2, i + 1, this.size - i);
                this.elements = iArr2;
            }
            this.elements[i] = intValue;
            this.size++;
            this.modCount++;
            return;
        }
        IndexErrors.raise(outOfBoundsMessage(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        // getClass throws NullPointerException for a null collection before anything changes.
        collection.getClass();
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i = intArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards the int sum against overflow; the array then grows to exactly the total, so 8
        // plus 5 gives length 13 with no spare room.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            int[] iArr = this.elements;
            if (i3 > iArr.length) {
                this.elements = Arrays.copyOf(iArr, i3);
            }
            System.arraycopy(intArrayList.elements, 0, this.elements, this.size, intArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] iArr = intArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != iArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Integer.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula over the boxed values, so an equal list of another type
        // hashes alike: [1, 2] gives 31 + 1 = 32, then 32 * 31 + 2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.elements[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == intValue) {
                return i2;
            }
        }
        return -1;
    }

    public final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        IndexErrors.raise(outOfBoundsMessage(i));
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        int[] iArr = this.elements;
        int i2 = iArr[i];
        int i3 = this.size;
        // The last element needs no shift; only size drops, and its old value stays in the
        // now-spare slot.
        if (i < i3 - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, (i3 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(i2);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // Only the order of the bounds is checked. Removing 1 to 3 from [a, b, c, d, e] copies d
        // and e onto slots 1 and 2 and leaves size 3.
        if (i2 >= i) {
            int[] iArr = this.elements;
            System.arraycopy(iArr, i2, iArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        IndexErrors.raise("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        int intValue = (Integer) obj;
        ensureIsMutable();
        checkIndex(i);
        int[] iArr = this.elements;
        int i2 = iArr[i];
        iArr[i] = intValue;
        return Integer.valueOf(i2);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final MutableIntList mutableCopyWithCapacity(int i) {
        // The capacity must hold every element, so 0 is allowed only when size is 0, and then
        // EMPTY_ARRAY is reused.
        if (i >= this.size) {
            return new IntArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i), this.size, true);
        }
        ArgumentErrors.raise();
        return null;
    }

    @Override
    public final void addInt(int i) {
        ensureIsMutable();
        int i2 = this.size;
        int[] iArr = this.elements;
        // The array grows only when full; a length-10 array becomes 16 on the eleventh addInt.
        if (i2 == iArr.length) {
            int[] iArr2 = new int[newCapacity(iArr.length)];
            System.arraycopy(this.elements, 0, iArr2, 0, this.size);
            this.elements = iArr2;
        }
        int[] iArr3 = this.elements;
        int i3 = this.size;
        this.size = i3 + 1;
        iArr3[i3] = i;
    }

    public final void ensureCapacity(int i) {
        int length = this.elements.length;
        if (i > length) {
            // An empty array becomes at least 10 slots. Otherwise newCapacity repeats until the
            // length is big enough, so length 10 asked for 30 goes 16, 25, 38.
            if (length != 0) {
                while (length < i) {
                    length = newCapacity(length);
                }
                this.elements = Arrays.copyOf(this.elements, length);
                return;
            }
            this.elements = new int[Math.max(i, 10)];
        }
    }
}

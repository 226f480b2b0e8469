/*
 * FIFO queue over an array whose length is a power of two, so positions wrap with & mask. head is
 * the next element to remove and tail the next free slot. head == tail means empty; addLast grows
 * as soon as tail catches head, so that state never means full.
 */
package unnamed;

public final class ObjectRingBuffer {
    public Object[] elements;
    public int head;
    public int mask;
    public int tail;

    public ObjectRingBuffer(int i) {
        if (!(i >= 1)) {
            Errors.fail("capacity must be >= 1");
        }
        if (!(i <= 1073741824)) {
            Errors.fail("capacity must be <= 2^30");
        }
        // Capacity is rounded up to a power of two so indices can be masked.
        i = (Integer.bitCount(i) == 1) ? i : Integer.highestOneBit(i - 1) << 1;
        // Example: 5 becomes highestOneBit(4) << 1 = 8, with mask 7.
        this.mask = i - 1;
        this.elements = new Object[i];
    }

    public final void addLast(Object e) {
        this.elements[this.tail] = e;
        int i = (this.tail + 1) & this.mask;
        this.tail = i;
        if (i == this.head) {
            grow();
        }
    }

    /**
     * Doubles the length; doubling 2^30 turns negative and fails the i4 >= 0 test. Elements from
     * head to the end are copied first, then those before head, so the oldest element lands at 0
     * and tail becomes the old length.
     */
    public final void grow() {
        Object[] objArr = this.elements;
        int i = objArr.length;
        int i2 = i - this.head;
        int i4 = i << 1;
        if (i4 >= 0) {
            Object[] newArray = new Object[i4];
            ArrayUtils2.copyInto(objArr, newArray, 0, this.head, i);
            ArrayUtils2.copyInto(this.elements, newArray, i2, 0, this.head);
            this.elements = newArray;
            this.head = 0;
            this.tail = i;
            this.mask = i4 - 1;
            return;
        }
        ArithmeticChecks.fail("Max array capacity exceeded");
    }

    public final Object get(int i) {
        if (!(i >= 0 && i < size())) {
            IndexErrors errors = IndexErrors.INSTANCE;
            throw new ArrayIndexOutOfBoundsException();
        }
        Object[] objArr = this.elements;
        int i2 = (this.head + i) & this.mask;
        Object obj = objArr[i2];
        // A stored null makes getClass throw NullPointerException here.
        obj.getClass();
        return obj;
    }

    public final boolean isEmpty() {
        return this.head == this.tail;
    }

    public final Object removeFirst() {
        int i = this.head;
        if (!(i != this.tail)) {
            IndexErrors errors = IndexErrors.INSTANCE;
            throw new ArrayIndexOutOfBoundsException();
        }
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        objArr[i] = null;
        this.head = (i + 1) & this.mask;
        return obj;
    }

    public final int size() {
        // Masking handles wrap-around: head 6, tail 2 and mask 7 give (2 - 6) & 7 = 4.
        return (this.tail - this.head) & this.mask;
    }
}

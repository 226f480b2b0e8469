/*
 * Queue of values keyed by strictly increasing timestamps, held in two parallel circular arrays
 * that double in size when full. removeHead is not synchronized itself; poll and pollUpTo call it
 * while holding their own lock. pollUpTo drains every entry at or before a given time and returns
 * only the newest of those values.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedRingBuffer {

    // Array that holds the queued value with a timestamp.
    public Object[] values = new Object[10];
    public long[] times = new long[10];

    // the head of the queue where the first element of values can be found
    public int head;
    // Number of elements in the queue.
    public int size;

    public TimestampedRingBuffer(int initialCapacity) {
    }


    public synchronized Object poll(){
        return size == 0 ? null : removeHead();
    }

    public synchronized int getSize(){
        return size;
    }

    public synchronized void add(long timeUs, Object value){
        if (size > 0) {
            int tailIndex = (head + size - 1) % values.length;
            // A timestamp equal to or below the newest queued one drops everything queued, so
            // adding 100, 200 and then 150 leaves only 150.
            if (timeUs <= times[tailIndex]) {
                // Non-increasing timestamps. Clear and start again.
                clear();
            }
        }
        if (size >= values.length) {
            int newLength = values.length * 2;
            long[] newTimes = new long[newLength];
            Object[] newValues = new Object[newLength];
            // Copying from head to the old end, then the wrapped prefix after it, unrolls the ring
            // so the oldest entry lands at index 0, which is why head can reset to 0.
            int length = values.length - head;
            System.arraycopy(times, head, newTimes, 0, length);
            System.arraycopy(values, head, newValues, 0, length);
            if (head > 0) {
                System.arraycopy(times, 0, newTimes, length, head);
                System.arraycopy(values, 0, newValues, length, head);
            }
            times = newTimes;
            values = newValues;
            head = 0;
        }
        int tailIndex = (head + size) % values.length;
        times[tailIndex] = timeUs;
        values[tailIndex] = value;
        size++;
    }

    public synchronized Object pollUpTo(long timeUs) {
        Object accumluatedValue = null;
        while (size > 0 && timeUs - times[head] >= 0) {
            // Example: with entries at 10, 20 and 30, pollUpTo(25) removes the first two and
            // returns the value stored at 20.
            accumluatedValue = removeHead();
        }
        return accumluatedValue;
    }

    public Object removeHead() {
        Assertions.checkState(size > 0);
        Object value = values[head];
        values[head] = null;
        head = (head + 1) % values.length;
        size--;
        return value;
    }

    public synchronized void clear() {
        head = 0;
        size = 0;
        Arrays.fill(values, null);
    }
}

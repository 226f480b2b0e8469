/*
 * Keeps values keyed by non-decreasing integer times, plus a cursor index, and hands every value
 * it drops to the consumer. put appends, and seek moves the cursor to the entry in force at a
 * given time. trimAfter, drainBefore and flush discard entries from the end, from the front, or
 * all of them. index is -1 while no cursor is set.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseEventBuffer {
    public final EventConsumer consumer;
    public final SparseArray items = new SparseArray();
    public int index;

    public SparseEventBuffer(EventConsumer consumer) {
        this.consumer = consumer;
        this.index = -1;
    }

    public void put(int key, Object value) {
        // A cursor of -1 is expected only while the buffer is empty.
        if (this.index == -1) {
            Checks.checkState(this.items.size() == 0);
            this.index = 0;
        }
        if (this.items.size() > 0) {
            SparseArray sparseArray = this.items;
            int size = sparseArray.size();
            int keyAt = sparseArray.keyAt(size - 1);
            Checks.checkArgument(key >= keyAt);
            // A repeated key replaces the last entry, so the consumer receives the value being
            // replaced.
            if (keyAt == key) {
                EventConsumer eventConsumer = this.consumer;
                SparseArray sparseArray2 = this.items;
                int size2 = sparseArray2.size();
                eventConsumer.accept(sparseArray2.valueAt(size2 - 1));
            }
        }
        this.items.append(key, value);
    }

    public void flush() {
        for (int i = 0; i < this.items.size(); i++) {
            this.consumer.accept(this.items.valueAt(i));
        }
        this.index = -1;
        this.items.clear();
    }

    public void trimAfter(int timeUs) {
        for (int i = this.items.size() - 1; i >= 0 && timeUs < this.items.keyAt(i); i--) {
            this.consumer.accept(this.items.valueAt(i));
            this.items.removeAt(i);
        }
        // Clamps the cursor to the new last entry, or clears it when nothing is left.
        this.index = this.items.size() > 0 ? Math.min(this.index, this.items.size() - 1) : -1;
    }

    public void drainBefore(int timeUs) {
        // Removal shifts the next entry to the front, so the position stays at 0.
        int i = 0;
        // The last entry is always kept; for example, keys 0, 100 and 200 with time 150 drop only
        // key 0.
        while (i < this.items.size() - 1 && timeUs >= this.items.keyAt(i + 1)) {
            this.consumer.accept(this.items.valueAt(i));
            this.items.removeAt(i);
            int i2 = this.index;
            if (i2 > 0) {
                this.index = i2 - 1;
            }
        }
    }

    public Object seek(int timeUs) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int i = this.index;
            if (i <= 0 || timeUs >= this.items.keyAt(i)) {
                break;
            }
            this.index--;
        }
        // Ends on the entry with the largest key not above timeUs, or on the first entry when
        // timeUs precedes all keys. Keys 0, 100 and 200 with time 150 give key 100. The buffer
        // must not be empty.
        while (this.index < this.items.size() - 1 && timeUs >= this.items.keyAt(this.index + 1)) {
            this.index++;
        }
        SparseArray sparseArray = this.items;
        return sparseArray.valueAt(this.index);
    }

    public Object last() {
        SparseArray sparseArray = this.items;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }

    public boolean isEmpty() {
        return this.items.size() == 0;
    }
}

/*
 * Per-int-key cache of TimeOffsetAdjuster objects, each created on first request and kept until
 * clear.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStore {
    public final SparseArray entries = new SparseArray();

    /**
     * Repeated calls with one key return the same adjuster; a new key gets a fresh one, stored
     * before it is returned.
     */
    public TimeOffsetAdjuster getOrCreate(int i) {
        TimeOffsetAdjuster adjuster = (TimeOffsetAdjuster) this.entries.get(i);
        if (adjuster == null) {
            // initial value is one below Long.MAX_VALUE
            adjuster = new TimeOffsetAdjuster(9223372036854775806L);
            this.entries.put(i, adjuster);
        }
        return adjuster;
    }

    public void clear() {
        // After this, every key gets a new adjuster on its next request.
        this.entries.clear();
    }
}

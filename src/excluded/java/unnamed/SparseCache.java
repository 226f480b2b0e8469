/*
 * Lazily creates and keeps one sequence entry per int key. clear drops them all, so later lookups
 * create fresh entries.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseCache {

    public final SparseArray entries = new SparseArray<>();

    public SequenceEntry getOrCreate(int key) {
        SequenceEntry entry = (SequenceEntry) entries.get(key);
        if (entry == null) {
            // Long.MAX_VALUE - 1
            entry = new SequenceEntry(9223372036854775806L);
            entries.put(key, entry);
        }
        return entry;
    }

    public void clear() {
        entries.clear();
    }
}

/*
 * Index table with a single entry. findEntries returns the same cue list for any time, getOffset
 * is 0 for any index, size is 1, and findIndex always returns -1.
 */
package unnamed;

import java.util.List;

public final class StaticCueProvider implements IndexTable {
    public final List cues;

    public StaticCueProvider(List list) {
        this.cues = list;
    }

    @Override // unnamed.IndexTable
    public int findIndex(long j) {
        return -1;
    }

    @Override // unnamed.IndexTable
    public List findEntries(long j) {
        return this.cues;
    }

    @Override // unnamed.IndexTable
    public long getOffset(int i) {
        return 0L;
    }

    @Override // unnamed.IndexTable
    public int size() {
        return 1;
    }
}

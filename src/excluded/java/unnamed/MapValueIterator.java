/*
 * Iterates the values of a SnapshotStateMap, leaving the entry position to BaseMapIterator.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends BaseMapIterator implements Iterator, Collection2 {
    public MapValueIterator(SnapshotStateMap snapshotStateMap, Iterator iterator) {
        super(snapshotStateMap, iterator);
    }

    @Override
    public Object next() {
        // The entry is read before advance, so the value returned belongs to that earlier entry;
        // with no current entry, Errors.throwNoSuchElement is called instead.
        Map.Entry currentEntry = currentEntry();
        if (currentEntry != null) {
            advance();
            return currentEntry.getValue();
        }
        Errors.throwNoSuchElement();
        return null;
    }
}

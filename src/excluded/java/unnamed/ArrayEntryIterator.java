/*
 * Walks an array of alternating keys and values, yielding each adjacent pair as an ArrayEntry tied
 * to the table.
 */
package unnamed;

import java.util.Map;

public final class ArrayEntryIterator extends ArrayIteratorBase {
    public final ArrayTable table;

    public ArrayEntryIterator(ArrayTable table) {
        this.table = table;
    }

    @Override
    public Map.Entry next() {
        Checks.check(hasRemaining());
        // The position advances by two first, so the key is at position minus 2 and the value at
        // position minus 1. For example, from 0 it moves to 2 and reads slots 0 and 1.
        setPosition(getPosition() + 2);
        return new ArrayEntry(this.table, getArray()[getPosition() - 2], getArray()[getPosition() - 1]);
    }
}

/*
 * Declares lookups over a table: an offset by position, the size, and an index or list of entries
 * for a long key.
 */
package unnamed;

import java.util.List;

public interface IndexTable {
    long getOffset(int index);

    int size();

    int findIndex(long key);

    List findEntries(long key);
}

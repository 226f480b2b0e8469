/*
 * Iterates an IndexedSource by position, starting at index 0. Every hasNext and next call reads
 * size() again rather than caching it. next throws NoSuchElementException once the index reaches
 * the size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements Iterator {
    public final IndexedSource source;
    public int index;

    public IndexedListIterator(IndexedSource source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int current = this.index;
        IndexedSource items = this.source;
        boolean hasMore;
        if (current < items.size()) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        return hasMore;
    }

    @Override
    public final Object next() {
        if (this.index >= this.source.size()) {
            throw new NoSuchElementException("Out of bounds index: " + this.index);
        }
        else {
            IndexedSource items = this.source;
            // Post-increment reads the current position and then advances. With size 3 and index
            // 2, it returns get(2) and leaves index 3, so hasNext turns false.
            int current = this.index++;
            return items.get(current);
        }
    }
}

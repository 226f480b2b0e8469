/*
 * Read-only list view of a loaded window of items padded with empty slots: startIndex slots before
 * it and size slots after.
 */
package unnamed;

import java.util.List;

public final class ItemSnapshotList extends AbstractItemList {
    public final int startIndex;
    public final int size;
    public final List items;

    public ItemSnapshotList(int startIndex, int size, List items) {
        super();
        items.getClass();
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
    }

    @Override
    public final int getSize() {
        // Total = leading slots + loaded items + trailing slots; startIndex 2, three items and
        // size 4 give 9.
        return startIndex + items.size() + size;
    }

    @Override
    public final Object get(int index) {
        // With the example above, indexes 0 to 1 return null, 2 to 4 map to items 0 to 2, and
        // later indexes below size() return null; anything else is reported as out of bounds.
        if (index >= 0 && index < startIndex) {
            return null;
        }
        if (index < items.size() + startIndex && startIndex <= index) {
            return items.get(index - startIndex);
        }
        if (index < ItemSnapshotList.this.size() && startIndex + items.size() <= index) {
            return null;
        }
        BoundsErrors.report("Illegal attempt to access index ", index, " in ItemSnapshotList of size ", ItemSnapshotList.this.size());
        return null;
    }
}

/*
 * Cursor over a zziz list. The superclass receives the list size and the given length, and
 * elementAt reads straight from the list.
 */
package unnamed;

import com.google.android.gms.internal.pal.zziz;

public final class ListBackedArray extends IndexedCursor {

    public final zziz items;

    public ListBackedArray(zziz items, int length) {
        super(items.size(), length);
        this.items = items;
    }

    @Override
    public final Object elementAt(int item) {
        return items.get(item);
    }
}

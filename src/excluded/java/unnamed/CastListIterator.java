/*
 * Iterates a zzfq by index: the base class receives the list's size and starting position, and
 * elementAt reads each element from the list.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzfq;

public final class CastListIterator extends IndexedListIterator {
    public CastListIterator(zzfq list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    public final zzfq list;

    @Override
    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}

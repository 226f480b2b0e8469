/*
 * Presents a zzah list through IndexedIterator, passing its size and start position up and reading
 * each element by index.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

public final class IndexedListAdapter extends IndexedIterator {
    public final zzah list;

    public IndexedListAdapter(zzah list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }
}

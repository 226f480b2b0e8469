/*
 * Pairs an item list converted through zzguf.y with an int array that is stored as given, not
 * copied.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public final class IndexedItems {
    public final zzguf items;
    public final int[] indices;

    public IndexedItems(List items, int[] indices) {
        this.items = zzguf.y(items);
        this.indices = indices;
    }
}

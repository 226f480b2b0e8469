/*
 * Immutable holder that stores a list after passing it through zzguf.y, along with two long time
 * bounds kept unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public final class ItemListHolder {

    public final zzguf list;

    public final long startTime;

    public final long endTime;

    public ItemListHolder(List list, long startNs, long endNs) {
        zzguf items;
        items = zzguf.y(list);
        this.list = items;
        this.startTime = startNs;
        this.endTime = endNs;
    }

}

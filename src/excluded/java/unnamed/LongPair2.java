/*
 * Holds two nullable Long values stored under map keys 0 and 1, read from a bundle string and
 * written back by toMap.
 */
package unnamed;

import java.util.HashMap;

public final class LongPair2 extends Bundleable {
    public Long first;
    public Long second;

    public LongPair2(String bundle) {
        HashMap map = Bundleable.parseMap(bundle);
        // A null parse result leaves both fields null.
        if (map != null) {
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        return hashMap;
    }
}

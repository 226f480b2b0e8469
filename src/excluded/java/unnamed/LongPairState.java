/*
 * A start and end pair of Long values, stored in a map under the integer keys 0 and 1. The
 * constructor reads them from ValueMap.parse, leaving both null when parsing returns null, and
 * toMap writes the same keys back.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairState extends ValueMap {
    public Long end;
    public Long start;

    public LongPairState(String str) {
        HashMap map = ValueMap.parse(str);
        if (map != null) {
            this.start = (Long) map.get(0);
            this.end = (Long) map.get(1);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.start);
        hashMap.put(1, this.end);
        return hashMap;
    }
}

package unnamed;

import java.util.HashMap;

/**
 * Holds eleven nullable Long values stored under Integer keys 0 through 10. The constructor reads
 * them from Bundleable.parseMap, and toMap writes them back under the same keys, so the values
 * round-trip.
 */
public final class LongFieldRecord extends Bundleable {
    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
    public Long value7;
    public Long value8;
    public Long value9;
    public Long value10;

    public LongFieldRecord(String capacity) {
        // If parseMap returns null, every field stays null. A missing key also yields null, and a
        // stored value that is not a Long throws ClassCastException.
        HashMap map = Bundleable.parseMap(capacity);

        if (map != null) {
            // The literal keys autobox to Integer, so a map keyed by Long 0L would not match and
            // every field would read as null.
            value0 = (Long) map.get(0);
            value1 = (Long) map.get(1);
            value2 = (Long) map.get(2);
            value3 = (Long) map.get(3);
            value4 = (Long) map.get(4);
            value5 = (Long) map.get(5);
            value6 = (Long) map.get(6);
            value7 = (Long) map.get(7);
            value8 = (Long) map.get(8);
            value9 = (Long) map.get(9);
            value10 = (Long) map.get(10);
        }

    }

    @Override
    public final HashMap toMap() {
        // Every one of the eleven keys is always written, including those whose value is null.
        HashMap map = new HashMap<>();

        map.put(0, value0);
        map.put(1, value1);
        map.put(2, value2);
        map.put(3, value3);
        map.put(4, value4);
        map.put(5, value5);
        map.put(6, value6);
        map.put(7, value7);
        map.put(8, value8);
        map.put(9, value9);
        map.put(10, value10);
        return map;
    }
}

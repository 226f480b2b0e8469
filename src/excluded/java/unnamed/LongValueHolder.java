/*
 * Converts five nullable Long fields to and from a map form, reading them from a parsed string in
 * the constructor and writing them back in toMap.
 */
package unnamed;

import java.util.HashMap;

/**
 * Holds five Long values, stored under the keys 0 to 4 of the serialized map.
 */
public final class LongValueHolder extends ValueMap {

    public Long firstValue;

    public Long secondValue;

    public Long thirdValue;

    public Long fourthValue;

    public Long fifthValue;

    /**
     * If parse returns null, every field stays null. A non-Long value under a key throws
     * ClassCastException. get uses Integer keys, so an entry stored under a Long key such as 0L is
     * not found.
     */
    public LongValueHolder(String serialized) {
        HashMap<Object, Object> parsed = ValueMap.parse(serialized);
        if (parsed != null) {
            firstValue = (Long) parsed.get(0);
            secondValue = (Long) parsed.get(1);
            thirdValue = (Long) parsed.get(2);
            fourthValue = (Long) parsed.get(3);
            fifthValue = (Long) parsed.get(4);
        }
    }

    @Override
    public final HashMap<Object, Object> toMap() {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        map.put(0, firstValue);
        map.put(1, secondValue);
        map.put(2, thirdValue);
        map.put(3, fourthValue);
        map.put(4, fifthValue);
        return map;
    }
}

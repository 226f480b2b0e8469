/*
 * StringSink that stores every value in the given Map as a string, so putLong("n", 7) stores "7".
 */
package unnamed;

import java.util.Map;

public final class MapValueSink implements StringSink {
    public final Map map;

    public MapValueSink(Map map) {
        this.map = map;
    }

    @Override
    public void putString(String key, String value) {
        key.getClass();
        value.getClass();
        this.map.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        key.getClass();
        this.map.put(key, String.valueOf(value));
    }

    @Override
    public void putInt(String key, int value) {
        key.getClass();
        this.map.put(key, String.valueOf(value));
    }

    @Override
    public void remove(String key) {
        // Only rejects a null key; the map is left unchanged.
        key.getClass();
    }
}

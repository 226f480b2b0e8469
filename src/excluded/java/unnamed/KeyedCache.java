/*
 * Caches CacheValue results in insertion order under a string key joined from width, height and
 * quality; for example, 640, 480 and "hd" give "640-480-hd".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedCache {
    public final Map entries = new LinkedHashMap();

    public final CacheValue lookup(int width, int height, String quality) {
        CacheValue result = (CacheValue)this.entries.get(this.key(width, height, quality));
        // A missing key, or a key stored with null, yields CacheValue.Companion.empty() instead of
        // null.
        return (CacheValue)(result == null ? CacheValue.Companion.empty() : result);
    }

    public final String key(int width, int height, String quality) {
        return width + "-" + height + "-" + quality;
    }

    public final void remove(int width, int height, String quality) {
        this.entries.remove(this.key(width, height, quality));
    }

    public final void put(int width, int height, String quality, CacheValue result) {

        this.entries.put(this.key(width, height, quality), result);
    }
}

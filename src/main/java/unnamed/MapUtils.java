/*
 * Static map helpers: a lookup that never throws for a rejected key, and an equality check based
 * on entry sets.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class MapUtils {

    public static Object getOrNull(Map<?, ?> map, Object key) {

        // A null map still throws here, outside the try, so only key-related failures are turned
        // into null.
        Objects.requireNonNull(map);
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // A null result means either the key is absent or the map rejects its type or a null
            // key.
            return null;
        }
    }

    public static boolean mapEquals(Map<?, ?> map, Object other) {

        boolean equal;
        if (other == map) {
            equal = true;
        } else {
            // Comparing entry sets lets different Map implementations with the same entries count
            // as equal. Any non-Map gives false.
            if (other instanceof Map && map.entrySet().equals(((Map<?, ?>) other).entrySet())) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }
}

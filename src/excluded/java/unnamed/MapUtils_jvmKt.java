/*
 * Looks up a key and throws NoSuchElementException only when it is absent; a key present with a
 * null value returns null, and MapWithFallback maps return their default instead.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils_jvmKt {
    public static final Object getOrThrow(Map $this$getOrThrow, Object key) {
        if (($this$getOrThrow instanceof MapWithFallback)) {
            return ((MapWithFallback) $this$getOrThrow).getOrDefaultValue(key);
        }
        Object value = $this$getOrThrow.get(key);
        if ((value == null) && !$this$getOrThrow.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}

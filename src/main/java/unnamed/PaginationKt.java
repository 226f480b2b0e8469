/*
 * Reports whether a map has a "hasNext" key, whatever its value.
 */
package unnamed;

import java.util.Map;

public abstract class PaginationKt {
    public static final boolean hasNextKey(Map map) {
        return map.keySet().contains("hasNext");
    }
}

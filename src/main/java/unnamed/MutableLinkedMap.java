/*
 * Map extension adding putValue, which returns an Object, and copy(), which returns another
 * MutableLinkedMap.
 */
package unnamed;

import java.util.Map;

public interface MutableLinkedMap extends Map {
    public abstract Object putValue(Object key, Object value);

    public abstract MutableLinkedMap copy();
}

/*
 * Records one float per key in insertion order. Putting an existing key replaces its value instead
 * of adding to it, and getValues exposes the live map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatMap {

    public final Map values = new LinkedHashMap();

    public final void putValue(Object value, float add) {
        values.put(value, Float.valueOf(add));
    }

    public final Map getValues() {
        return values;
    }
}

/*
 * Collects float values under keys in insertion order. A repeated key replaces its value but keeps
 * its first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatValueMap{
    public final Map values = (Map)(new LinkedHashMap());

    public final void put(Object key, float value) {
        Float boxed = value;
        this.values.put(key, boxed);
    }

    /**
     * Returns the live map, so callers see later puts and their own changes reach this object.
     */
    public final Map getValues() {
        return this.values;
    }
}

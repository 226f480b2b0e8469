/*
 * One-shot builder: callers fill the public map, and build wraps it read-only in an
 * ImmutableMapImpl. build then nulls the field, so a second call reaches CoroutineErrors.fail.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class ImmutableMapBuilder {
    public HashMap map = new HashMap<>();

    public final ImmutableMapImpl build() {
        if (this.map != null) {
            ImmutableMapImpl immutableMap = new ImmutableMapImpl(Collections.unmodifiableMap(this.map), null);
            // Dropping the reference stops later writes through this builder from reaching the map
            // that was handed out.
            this.map = null;
            return immutableMap;
        }
        CoroutineErrors.fail("cannot call build() twice");
        return null;
    }
}

/*
 * Holds a read-only view of a map: writes through getMap() fail, while later changes to the
 * original map still show.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class ImmutableMapHolder implements MapSource {
    public final Map map;

    public ImmutableMapHolder(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    public final Map getMap() {
        return this.map;
    }
}

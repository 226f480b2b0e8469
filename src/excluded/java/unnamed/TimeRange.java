/*
 * Start and end times that round-trip through a map keyed 0 and 1, with -1 meaning a value was
 * never set.
 */
package unnamed;

import java.util.HashMap;

public final class TimeRange extends Bundleable {
    public long startMillis = -1;

    public long endMillis = -1;

    public TimeRange(String json) {
        HashMap classImpl = Bundleable.parseMap(json);
        // When parsing yields null, both times keep their -1 defaults.
        if (classImpl != null) {
            startMillis = ((Long) classImpl.get(0)).longValue();
            endMillis = ((Long) classImpl.get(1)).longValue();
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap classImpl = new HashMap();
        classImpl.put(0, Long.valueOf(startMillis));
        classImpl.put(1, Long.valueOf(endMillis));
        return classImpl;
    }
}

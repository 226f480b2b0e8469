/*
 * Builds ScalarAdapters from a map through ProgrammedFeedDevSettings and passes the result through
 * NullChecks2.checkProvidesReturn before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.Map;

public abstract class MapBackedFactory implements Factory {
    public static ScalarAdapters fromMap(Map types) {
        return NullChecks2.checkProvidesReturn(ProgrammedFeedDevSettings.INSTANCE.buildAdapters(types));
    }
}

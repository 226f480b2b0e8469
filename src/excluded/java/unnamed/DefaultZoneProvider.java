/*
 * Supplies the ZoneId from ZoneSource.Companion.defaultZone(), and Dagger's null check rejects a
 * null zone.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import java.time.ZoneId;

public abstract class DefaultZoneProvider implements Factory {
    public static ZoneId currentZoneId() {
        return (ZoneId) Preconditions.checkNotNullFromProvides(ZoneSource.Companion.defaultZone());
    }
}

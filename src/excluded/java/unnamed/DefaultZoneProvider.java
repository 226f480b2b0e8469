package unnamed;

import java.time.ZoneId;

public abstract class DefaultZoneProvider implements AdRegistry {
    public static ZoneId currentZoneId() {
        return (ZoneId) Casts.checkProvidesReturn(ZoneSource.Companion.defaultZone());
    }
}

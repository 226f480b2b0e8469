package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the event module's contributed event reporters (eventReporters()). The module provides none, so it is empty.
 */
public final class EventReportersFactory {
    private EventReportersFactory() {
    }

    public static Set provide(EventModule module) {
        return Collections.emptySet();
    }
}

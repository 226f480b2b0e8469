/*
 * Provision helper that builds the EventTrackerApi with EventTrackerApiFactory.INSTANCE from a
 * lazy client and a tracker config, passes it through NullChecks2.checkNotNull and casts the
 * result.
 */
package unnamed;

import dagger.Lazy;
import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.api.EventTrackerApi;

public abstract class EventTrackerModule2 implements ProvisionFactory {
    public static EventTrackerApi provideEventTracker(Lazy clientProvider, EventTracker.Config configFactory) {
        return (EventTrackerApi) NullChecks2.checkNotNull(EventTrackerApiFactory.INSTANCE.createEventTrackerApi(clientProvider, configFactory));
    }

}

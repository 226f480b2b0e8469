package unnamed;

import dagger.internal.Factory;
import android.app.Application;

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase;
import javax.inject.Provider;

/**
 * Supplies the buffered event database from the application taken from appProvider.
 */
public final class EventGateDatabaseProvider implements Factory {
    public final Provider appProvider;

    public EventGateDatabaseProvider(Provider appProvider) {
        this.appProvider = appProvider;
    }

    public static EventGateDatabaseProvider create(Provider appProvider) {
        return new EventGateDatabaseProvider(appProvider);
    }

    /**
     * Builds the database through the module on every call. Nothing here caches it, so each get()
     * yields a new instance.
     */
    public static EventGateBufferedEventDatabase provideDatabase(Application app) {
        return (EventGateBufferedEventDatabase) NullChecks2.checkProvidesReturn(EventTrackerModule.INSTANCE.createDatabase(app));
    }

    @Override
    public EventGateBufferedEventDatabase get() {
        return provideDatabase((Application) this.appProvider.get());
    }
}

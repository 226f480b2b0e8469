package unnamed;

import dagger.internal.Preconditions;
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
     * Asks the module for the database on every call. Nothing here caches it; the module hands out
     * the process's one instance.
     */
    public static EventGateBufferedEventDatabase provideDatabase(Application app) {
        return Preconditions.checkNotNullFromProvides(EventTrackerModule.INSTANCE.createDatabase(app));
    }

    @Override
    public EventGateBufferedEventDatabase get() {
        return provideDatabase((Application) this.appProvider.get());
    }
}

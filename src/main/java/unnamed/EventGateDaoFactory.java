/*
 * Dagger factory that supplies an EventGateDao by taking the buffered event database from its
 * provider and passing it to EventTrackerModule.provideBufferDao.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase;
import javax.inject.Provider;

public final class EventGateDaoFactory implements Factory {
    public final Provider provider;

    public EventGateDaoFactory(Provider eventGateBufferedEventDatabase) {
        this.provider = eventGateBufferedEventDatabase;
    }

    public static EventGateDaoFactory create(Provider eventGateBufferedEventDatabase) {
        return new EventGateDaoFactory(eventGateBufferedEventDatabase);
    }

    public static EventGateDao provideDao(EventGateBufferedEventDatabase eventGateBufferedEventDatabase) {
        // checkNotNullFromProvides throws if the module returns null, so no null DAO is ever
        // handed out.
        return Preconditions.checkNotNullFromProvides(EventTrackerModule.INSTANCE.provideBufferDao(eventGateBufferedEventDatabase));
    }

    @Override
    public EventGateDao get() {
        // The database is fetched from the provider on every get call.
        return provideDao((EventGateBufferedEventDatabase) provider.get());
    }
}

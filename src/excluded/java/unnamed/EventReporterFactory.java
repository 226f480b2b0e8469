/*
 * Declares a flushable event reporter plus a singleton factory that builds a DefaultEventReporter
 * from an interval, batch size, event store, tracker API and dispatcher provider.
 */
package unnamed;

import com.peltador.android.eventtracker.api.EventTrackerApi;
import com.peltador.android.eventtracker.buffer.DefaultEventReporter;

public interface EventReporterFactory {
    /**
     * Gives users of the interface the factory singleton.
     */
    Factory Companion = Factory.INSTANCE;

    void flush();

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final EventReporterFactory createEventReporter(long interval, int batchSize, EventStore eventStore, EventTrackerApi eventTrackerApi, DispatcherProvider dispatcherProvider) {
            // mask 96: the last two arguments take their default values
            return new DefaultEventReporter(interval, batchSize, eventStore, eventTrackerApi, dispatcherProvider, 0, 0, 96, null);
        }
    }
}

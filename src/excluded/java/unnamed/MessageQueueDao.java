/*
 * Closeable data-access contract over stored Event records, covering bulk reads and writes,
 * per-event queries and timestamp updates.
 */
package unnamed;

import java.io.Closeable;

public interface MessageQueueDao extends Closeable {
    Iterable getAll();

    Iterable getForKey(Event key);

    void insertAll(Iterable events);

    void removeAll(Iterable events);

    PersistedEvent observe(Event event, Context context);

    long countFor(Event event);

    boolean exists(Event event);

    int size();

    void updateTimestamp(Event event, long timestamp);
}

/*
 * Predicate that decides whether an event record of a given event type is accepted.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public interface EventFilter2 {
    boolean accept(EventRecord eventRecord, Object obj, EventType eventType);
}

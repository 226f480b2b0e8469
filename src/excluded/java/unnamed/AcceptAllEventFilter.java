/*
 * Accepts every event; context and eventType must be non-null, as their getClass calls throw
 * otherwise.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public final class AcceptAllEventFilter implements EventRecord {
    @Override
    public boolean accept(BatchContext context, byte[] element, EventType eventType) {
        context.getClass();
        eventType.getClass();
        return true;
    }
}

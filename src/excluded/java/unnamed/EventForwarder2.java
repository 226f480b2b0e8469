/*
 * Forwards each event to an EventSource, which converts the payload and then hands the result to
 * its own callback.
 */
package unnamed;

import java.util.Objects;

public final class EventForwarder2 extends EventCallbackStub {
    public final EventSource source;

    public EventForwarder2(final EventSource source, final byte[] marker) {
        super();
        // A null source fails here, at construction, rather than on the first event.
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final void onEvent(final EventPayload payload) {
        final EventSource source = this.source;
        // The conversion result goes straight to the consumer that callback() returns, with no
        // filtering.
        source.callback().accept(source.convert(payload));
    }
}

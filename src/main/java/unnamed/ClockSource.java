package unnamed;

import java.time.Clock;

/**
 * Supplies the current time from an injected clock.
 */
public final class ClockSource {

    public final Clock clock;

    public ClockSource(Clock clock) {
        this.clock = clock;
    }

    /** Current wall-clock time, epoch milliseconds. */
    public final long nowMillis() {
        // Depends only on the injected clock. A fixed Clock returns the same value on every call.
        return clock.millis();
    }

    /** The same as {@link #nowMillis()}, as the home use case reads it. */
    public final long currentTimeMillis() {
        return nowMillis();
    }
}

package unnamed;

import java.util.Objects;

/**
 * A cached value together with the time it was created.
 */
public final class TimestampedEntry {

    /** Creation time in milliseconds. */
    public final long createdAtMillis;

    /** Cached value. */
    public final CachedInfo payload;

    public TimestampedEntry(EntryCache clock, CachedInfo info) {
        Objects.requireNonNull(clock);
        // The timestamp comes from the Services clock. The clock argument is only checked for
        // null.
        this.createdAtMillis = Services.getClock().currentTimeMillis();
        this.payload = info;
    }
}

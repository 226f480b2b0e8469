/*
 * Holds a long flag keyed by name with default -1.
 */
package unnamed;

public abstract class SequentialCacheDelayFlags {
    public static final Flag sequentialCacheDelaySeconds = Flag.ofLong("gads:sequential_cache_delay_to_load_seconds", -1L);
}

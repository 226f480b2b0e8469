/*
 * Holds a forced flag, an enabled flag and a float level, with each method synchronized on the
 * instance. resolveForced returns the caller's default until setForced has run once; after that
 * the stored forced value is returned. The enabled flag and level are always written together, so
 * readers using the lock see them as a pair.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final public class SyncFlags {
    /**
     * These fields are public, so they can also be read or written without the lock.
     */
    public boolean forced = false;
    public boolean enabled = false;
    public float level = 0.0F;
    // becomes true once setForced has been called
    public final AtomicBoolean forcedSet = new AtomicBoolean(false);

    public final synchronized void setForced(boolean enabled) {
        forced = enabled;
        // Both writes happen under the same lock, so resolveForced cannot see forcedSet as true
        // while forced still holds an old value.
        forcedSet.set(true);
    }

    public final synchronized void setEnabledAndLevel(boolean enabled, float level) {
        this.enabled = enabled;
        this.level = level;
    }

    public final synchronized boolean resolveForced(boolean defaultValue) {
        // Example: before any setForced, resolveForced(true) returns true; after setForced(false),
        // it returns false.
        return forcedSet.get() ? forced : defaultValue;
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final synchronized float getLevel() {
        return level;
    }
}

/*
 * Collects AutoCloseable objects, either anonymously or under a string key, and closes them
 * together when closeAll is called. Both collections are guarded by lock. closed is set once and
 * checked first by each add or put, so anything handed in afterwards is closed at once instead of
 * stored. Every close goes through closeSafely, which reports failures rather than throwing.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class CloseableRegistry {
    public final LockObject lock = new LockObject();
    public final Map keyedCloseables = new LinkedHashMap();
    public final Set closeables = new LinkedHashSet();
    public volatile boolean closed;

    /**
     * Null is ignored and exceptions go to ErrorHandler, so one failing close does not stop the
     * loops in closeAll or a replacement in putCloseable.
     */
    public final void closeSafely(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                ResourceCloser.close(closeable);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    public final void addCloseable(AutoCloseable closeable) {
        if (this.closed) {
            closeSafely(closeable);
            return;
        }

        synchronized (this.lock) {
            getCloseables(this).add(closeable);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (this.lock) {
            return (AutoCloseable) getKeyedCloseables(this).get(key);
        }
    }

    public final void putCloseable(String key, AutoCloseable closeable) {
        if (this.closed) {
            closeSafely(closeable);
            return;
        }

        AutoCloseable existing;
        synchronized (this.lock) {
            // Map.put returns the previous value for the key, which is closed after the lock is
            // released; for a new key it is null and closeSafely does nothing.
            existing = (AutoCloseable) getKeyedCloseables(this).put(key, closeable);
        }

        this.closeSafely(existing);
    }

    public final void closeAll() {
        if (this.closed) {
            return;
        }

        // Set before the lock is taken; add and put calls that read it afterwards close their
        // argument instead of registering it.
        this.closed = true;
        synchronized (this.lock) {
            // Keyed entries close first, then anonymous ones, each in insertion order because both
            // collections are linked.
            for (AutoCloseable closeable : (Collection<AutoCloseable>) getKeyedCloseables(this).values()) {
                closeSafelyIn(this, closeable);
            }
            for (AutoCloseable closeable : (Set<AutoCloseable>) getCloseables(this)) {
                closeSafelyIn(this, closeable);
            }
            getCloseables(this).clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final Map getKeyedCloseables(CloseableRegistry closeableRegistry) {
        return closeableRegistry.keyedCloseables;
    }

    public static final Set getCloseables(CloseableRegistry closeableRegistry) {
        return closeableRegistry.closeables;
    }

    public static final void closeSafelyIn(CloseableRegistry closeableRegistry, AutoCloseable closeable) {
        closeableRegistry.closeSafely(closeable);
    }
}

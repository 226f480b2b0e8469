/*
 * Closeable whose close does nothing, with one shared instance.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable EMPTY = new NoOpCloseable(false, null);

    public NoOpCloseable(boolean b, Config3 config3) {
    }

    /**
     * Ignores both arguments and always returns the shared EMPTY.
     */
    public static NoOpCloseable create(boolean b, EmptyBase2 emptyBase2) {
        return EMPTY;
    }

    @Override
    public final void close() {
    }
}

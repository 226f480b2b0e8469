/*
 * Exposes one shared instance of this Dagger factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpSink implements Factory {
    public static final Factory INSTANCE = new NoOpSink();
}

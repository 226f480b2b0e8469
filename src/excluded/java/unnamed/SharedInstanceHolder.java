/*
 * Dagger factory, exposed only as one shared static instance typed as Factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class SharedInstanceHolder implements Factory {
    public static final Factory INSTANCE = new SharedInstanceHolder();
}

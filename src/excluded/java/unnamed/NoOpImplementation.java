/*
 * Dagger Factory shared through the single INSTANCE; it adds no members.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpImplementation implements Factory {
    public static final Factory INSTANCE = new NoOpImplementation();
}

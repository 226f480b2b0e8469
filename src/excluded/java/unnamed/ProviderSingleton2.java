/*
 * Exposes one shared Factory instance; apart from INSTANCE the class declares no members.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderSingleton2 implements Factory {
    public static final Factory INSTANCE = new ProviderSingleton2();
}

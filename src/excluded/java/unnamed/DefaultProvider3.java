/*
 * Offers one shared Factory instance through the static INSTANCE field.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultProvider3 implements Factory {
    public static final Factory INSTANCE = new DefaultProvider3();
}

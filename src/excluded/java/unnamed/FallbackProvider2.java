/*
 * Holds one shared instance of this Factory in INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;

public final class FallbackProvider2 implements Factory {

    public static final Factory INSTANCE = new FallbackProvider2();
}

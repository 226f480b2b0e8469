/*
 * Holds a shared no-op listener and hands out DefaultFactory's single instance.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ProviderHolder2 {
    public static final ServiceListener factory = new NoOpListener6();

    public static Factory getDefault() {
        return DefaultFactory.INSTANCE;
    }
}

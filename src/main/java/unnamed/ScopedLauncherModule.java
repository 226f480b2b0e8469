/*
 * Provides the graph's ScopedLauncher, built over the CoroutineScope it is given.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLauncherModule {
    private ScopedLauncherModule() {
    }

    /**
     * A null result makes checkNotNullFromProvides throw.
     */
    public static ScopedLauncher provide(CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(new ScopedLauncher(coroutineScope));
    }
}

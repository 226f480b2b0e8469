/*
 * Dagger helper that returns EventModule.provideSet's Set, with checkNotNullFromProvides failing
 * fast if it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import java.util.Set;

public abstract class SetProvider3 implements Factory {
    public static Set unwrapSet(EventModule eventModule) {
        return (Set) Preconditions.checkNotNullFromProvides(eventModule.provideSet());
    }
}

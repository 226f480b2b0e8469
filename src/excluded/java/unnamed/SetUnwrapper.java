/*
 * Returns module.provideEmptySet() as a raw Set after passing it through
 * NullChecks2.checkProvidesReturn.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.Set;

public abstract class SetUnwrapper implements Factory {
    public static Set unwrapSet(EventModule module) {
        return (Set) NullChecks2.checkProvidesReturn(module.provideEmptySet());
    }
}

package unnamed;

import java.util.Set;

public abstract class SetUnwrapper implements AdRegistry {
    /**
     * Returns the module's set after the provides-return check on it.
     */
    public static Set unwrapSet(EventModule module) {
        return (Set) NullChecks2.checkProvidesReturn(module.provideEmptySet());
    }
}

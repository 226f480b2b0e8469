/*
 * Exposes a single StateHolder, built once at class load by ComposeStateUtils.stateHolderOf from a
 * lambda whose Set value is null.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySetProvider {

    public static final StateHolder defaultProvider = ComposeStateUtils.stateHolderOf(EmptySetProvider::defaultProvider$lambda$0);

    public static Set defaultProvider$lambda$0() {
        return null;
    }

    public static final StateHolder getDefaultProvider() {
        return defaultProvider;
    }
}

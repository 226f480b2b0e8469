package unnamed;

import java.util.Set;

public abstract class OnYourListFilter {
    /**
     * A single-key set. Callers get this same instance from getOnYourListKeys.
     */
    public static final Set onYourListKeys = SetFactory2.setOf("onYourList");
    public static final Set getOnYourListKeys() {
        return onYourListKeys;
    }
}

/*
 * Holds the one-element key set containing "onYourList", and a getter that returns that same
 * instance.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class OnYourListFilter {
    public static final Set onYourListKeys = SetsKt.setOf("onYourList");
    public static final Set getOnYourListKeys() {
        return onYourListKeys;
    }
}

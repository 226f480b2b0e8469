/*
 * Copies the keys from KeyProvider.INSTANCE into a new insertion-ordered set, so each call returns
 * a fresh set without duplicates.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class KeySetCollector {
    public static final KeySetCollector INSTANCE = new KeySetCollector();

    public final Set<String> collectKeys() {
        Set<String> linkedHashSetOf = new LinkedHashSet<>();
        linkedHashSetOf.addAll((Collection) KeyProvider.INSTANCE.keys());
        return linkedHashSetOf;
    }

}

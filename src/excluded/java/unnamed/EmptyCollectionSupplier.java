/*
 * Each call to get on the shared instance returns whatever ConfigFlags2.empty() produces.
 */
package unnamed;

import java.util.List;

public final class EmptyCollectionSupplier implements ListSupplier2 {
    public static final EmptyCollectionSupplier INSTANCE = new EmptyCollectionSupplier();

    @Override // unnamed.ListSupplier2
    public final Object get() {
        List defaults = ConfigLists.DEFAULT;
        return ConfigFlags2.empty();
    }
}

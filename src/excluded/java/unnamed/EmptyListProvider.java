/*
 * Supplies an empty immutable list through one shared instance, returning the empty-list factory's
 * result on each get call.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider implements ListSupplier2 {

    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        List defaults = ListConstants.DEFAULT;
        return ImmutableLists.empty();
    }
}

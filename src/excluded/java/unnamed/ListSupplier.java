/*
 * Singleton whose get reads ListHolder.list and returns whatever ValueSource.create produces.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements ValueSupplier {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        List list = ListHolder.list;
        return ValueSource.create();
    }
}

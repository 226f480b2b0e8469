/*
 * A single shared instance whose get returns whatever Lists2.create() builds, on each call.
 */
package unnamed;

import java.util.List;

public final class EmptySupplier implements Supplier {
    public static final EmptySupplier INSTANCE;

    static {
        INSTANCE = new EmptySupplier();
    }

    @Override
    public final Object get() {
        List entries = ListDefaults.ENTRIES;
        return Lists2.create();
    }
}

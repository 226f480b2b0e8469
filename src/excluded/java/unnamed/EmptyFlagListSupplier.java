/*
 * Singleton ListSupplier whose zza returns the value from EmptyLists.create().
 */
package unnamed;

import java.util.List;

public final class EmptyFlagListSupplier implements ListSupplier {
    public static final EmptyFlagListSupplier INSTANCE = new EmptyFlagListSupplier();

    @Override
    public final Object zza() {
        List defaults = ListDefaults.VALUES;
        return EmptyLists.create();
    }
}

/*
 * A shared supplier whose get returns whatever DefaultValues.create produces on each call.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements ListSupplier2 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        List values = DefaultLists.VALUES;
        return DefaultValues.create();
    }
}

/*
 * Singleton supplier whose get returns TimeSource.now() cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class TimeSourceSupplier implements ListSupplier2 {
    public static final TimeSourceSupplier INSTANCE = new TimeSourceSupplier();

    @Override
    public final Object get() {
        List list = ListHolder.LIST;
        return (int) TimeSource.now();
    }
}

package unnamed;

import java.util.List;

public final class TimeProvider implements ListSupplier2 {
    public static final TimeProvider INSTANCE = new TimeProvider();

    @Override
    public final Object get() {
        List list = ListHolder.LIST;
        return (int) TimeSource.now();
    }
}

package unnamed;

import java.util.List;

public final class EmptyListSupplier2 implements ListSupplier2 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

    public EmptyListSupplier2() {
    }

    @Override
    public final Object get() {
        // The value is unused; only the read of the static field is kept.
        List defaults = ListDefaults.VALUES;
        return ListFactory.emptyList();
    }
}

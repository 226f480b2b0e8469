package unnamed;

import java.util.List;

public final class EmptyListSupplier8 implements ListSupplier2 {

    public static final EmptyListSupplier8 INSTANCE = new EmptyListSupplier8();

    @Override
    public final Object get() {
        return supplyEmptyList();
    }

    public final Object supplyEmptyList() {
        // Reading the field makes sure its class is initialized first.
        List items = ListHolder.items;
        // The returned value comes from ConfigFlags2, not from the list read above.
        return ConfigFlags2.getFlagChi();
    }
}

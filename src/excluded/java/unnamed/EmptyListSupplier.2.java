package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ListSupplier {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object zza() {
        List defaults = ListDefaults.VALUES;
        return EmptyLists.create();
    }
}

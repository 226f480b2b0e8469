package unnamed;

import java.util.List;

public final class EmptyListSupplier9 implements ListSupplier2 {
    public static final EmptyListSupplier9 INSTANCE = new EmptyListSupplier9();

    @Override
    public final Object get() {
        // Reads the holder's list so the holder class is initialized first.
        List items = FlagListHolder.items;
        // The returned value comes from ConfigFlags2, not from FlagListHolder's list.
        return ConfigFlags2.getFlagSampleRate();
    }
}

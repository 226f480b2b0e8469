package unnamed;

import java.util.List;

/**
 * A stateless singleton whose result is always Lists2.emptyList().
 */
public final class EmptyListSupplier3 implements ListSupplier2 {
    public static final EmptyListSupplier3 INSTANCE = new EmptyListSupplier3();

    @Override
    public final Object get() {
        // reads the holder's field before building the result
        List values = ListHolders.VALUES;
        return Lists2.emptyList();
    }
}

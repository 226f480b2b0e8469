/*
 * Singleton ListSupplier2 whose get returns the list from ListFactory.empty() on every call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier7 implements ListSupplier2 {

    public static final EmptyListSupplier7 INSTANCE = new EmptyListSupplier7();

    @Override
    public final Object get() {
        List emptyList = Lists2.EMPTY;
        return ListFactory.empty();
    }
}

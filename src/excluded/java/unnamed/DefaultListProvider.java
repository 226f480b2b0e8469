/*
 * Supplies a value as a shared singleton; get delegates to provideList, which returns whatever
 * ConfigFlags2.getFlagXi returns.
 */
package unnamed;

import java.util.List;

public final class DefaultListProvider implements ListSupplier2 {
    public static final DefaultListProvider INSTANCE = new DefaultListProvider();

    @Override
    public final Object get() {
        return provideList();
    }

    public final Object provideList() {
        List list = Lists2.EMPTY;
        return ConfigFlags2.getFlagXi();
    }
}

/*
 * Stateless singleton supplier whose get returns the result of Lists2.empty on every call.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider2 implements ListSupplier2 {
    public static final EmptyListProvider2 INSTANCE = new EmptyListProvider2();

    @Override
    public final Object get() {
        List values = ListDefaults.VALUES;
        return Lists2.empty();
    }
}

/*
 * Singleton supplier whose get returns the result of ValueFactory.create() on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier5 implements ListSupplier2 {

    public static final EmptyListSupplier5 INSTANCE = new EmptyListSupplier5();

    @Override
    public final Object get() {
        List list = Lists2.DEFAULT_LIST;
        return ValueFactory.create();
    }
}

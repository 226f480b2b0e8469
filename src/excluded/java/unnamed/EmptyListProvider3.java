/*
 * Stateless singleton supplier whose get delegates to createEmpty, which returns whatever
 * ListFactory.create produces on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider3 implements ListSupplier2 {
    public static final EmptyListProvider3 INSTANCE = new EmptyListProvider3();

    @Override
    public final Object get() {
        return createEmpty();
    }

    public final Object createEmpty() {
        List list = Lists2.DEFAULT;
        return ListFactory.create();
    }
}

/*
 * Zero-argument function that returns the list copier's result for the held list each time it is
 * invoked.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ListSupplier3 implements Function0 {
    public final List items;

    public ListSupplier3(List list) {
        this.items = list;
    }

    @Override
    public Object invoke() {
        return ListCopier.copy(this.items);
    }
}

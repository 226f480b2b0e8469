/*
 * Deferred call that, on each invoke, returns ListCopier.copy of the list captured at
 * construction.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ListInvoker implements Function0 {

    public final List list;

    public ListInvoker(List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return ListCopier.copy(this.list);
    }
}

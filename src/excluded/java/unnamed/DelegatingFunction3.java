/*
 * Adapts ItemHandler.handle to a Kotlin Function1: invoke casts its argument to
 * MutableCollectionKClass and passes it, with the stored owner and store, to the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DelegatingFunction3 implements Function1 {
    public final Cache2 owner;
    public final CallableDescriptor store;

    public DelegatingFunction3(Cache2 owner, CallableDescriptor store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public Object invoke(Object value) {
        return ItemHandler.handle(this.owner, this.store, (MutableCollectionKClass) value);
    }
}

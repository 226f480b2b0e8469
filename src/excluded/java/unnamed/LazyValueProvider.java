/*
 * Holds whatever kotlin.b.b builds from the given Function0. Every valueFor call is answered with
 * that holder's getValue, and the map passed in is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements MapValue {
    public final ValueHolder2 lazyValue;

    public LazyValueProvider(Function0<? extends Object> function0) {
        this.lazyValue = kotlin.b.b(function0);
    }

    @Override
    public Object valueFor(PersistentMap persistentMap) {
        return getLazyValue();
    }

    public final Object getLazyValue() {
        return this.lazyValue.getValue();
    }
}

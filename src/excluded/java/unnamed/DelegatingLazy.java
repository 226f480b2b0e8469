/*
 * Deferred2 whose resolve forwards to the Deferred2 that the base class holds as its delegate,
 * built from the given source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingLazy extends DelegateBase implements Deferred2 {
    public DelegatingLazy(Function0 source) {
        super(source);
    }

    @Override
    public Deferred2.Result resolve() {
        return ((Deferred2) getDelegate()).resolve();
    }
}

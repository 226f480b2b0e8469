/*
 * Provider that builds an immutable one-element Set holding an ElementBinding. The binding pairs
 * the delegate's element with ExecutorPools.BACKGROUND. The delegate is asked anew on every get,
 * so each call returns a fresh set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetProvider5 implements InstanceFactory {
    public final ElementProvider delegate;

    public SetProvider5(ElementProvider delegate) {
        this.delegate = delegate;
    }

    public static SetProvider5 of(ElementProvider delegate) {
        return new SetProvider5(delegate);
    }

    @Override
    public final Object get() {
        Element element = (Element) this.delegate.provide();
        // Collections.singleton never returns null, so the following check always passes. The set
        // is unmodifiable, and adding to it throws UnsupportedOperationException.
        Set set = Collections.singleton(new ElementBinding(element, ExecutorPools.BACKGROUND));
        Preconditions7.checkNotNull(set);
        return (Set) set;
    }
}

/*
 * Supplier that wraps the Context from its stored SessionStore2 in a new ContextHolderImpl on
 * every get call. The store must also be a ContextHolder, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory2 implements ContextSupplier {
    public final SessionStore2 provider;

    public static ContextProviderFactory2 create(SessionStore2 contextHolder) {
        return new ContextProviderFactory2(contextHolder);
    }

    public ContextProviderFactory2(SessionStore2 contextHolder) {
        this.provider = contextHolder;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.provider).getContext();
        return new ContextHolderImpl(context);
    }
}

/*
 * Wraps a context in a new ContextHolder each time get is called.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextProvider implements ProviderSupplier {
    public final Provider contextSupplier;

    public ContextProvider(Provider contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final ContextHolder get() {
        // The stored provider object itself is cast to ContextSource; its get method is not
        // called.
        Context context = ((ContextSource) contextSupplier).getContext();
        ContextHolder contextHolder = new ContextHolder(context);
        return contextHolder;
    }

    public static ContextProvider create(Provider contextSupplier) {
        return new ContextProvider(contextSupplier);
    }
}

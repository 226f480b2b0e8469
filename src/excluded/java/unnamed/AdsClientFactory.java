/*
 * Supplies a new AdsClient on every get() call, built from the context of the wrapped store, which
 * must also implement ContextSupplier or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class AdsClientFactory implements ObjectProvider {
    public final SessionStore2 contextSource;

    public AdsClientFactory(SessionStore2 contextSource) {
        this.contextSource = contextSource;
    }

    public static AdsClientFactory create(SessionStore2 contextSource) {
        return new AdsClientFactory(contextSource);
    }

    @Override
    public final Object get() {
        Context context = ((ContextSupplier) this.contextSource).getContext();
        return new AdsClient(context);
    }
}

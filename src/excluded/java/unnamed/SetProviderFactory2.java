/*
 * javax.inject Provider that, on each get, reads a Set from the wrapped SessionStore2 and wraps it
 * in a new SessionSet; the store must also be a SetSupplier.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Set;

public final class SetProviderFactory2 implements Provider {

    public final SessionStore2 provider;

    public SetProviderFactory2(SessionStore2 provider) {
        this.provider = provider;
    }

    public static SetProviderFactory2 create(SessionStore2 provider) {
        return new SetProviderFactory2(provider);
    }

    @Override
    public final Object get() {
        Set set = (Set) ((SetSupplier) this.provider).get();
        return new SessionSet(set);
    }
}

/*
 * Creates a new AdEventDispatcher on each provide call from the Set returned by the stored
 * provider.
 */
package unnamed;

import java.util.Set;

public final class SetProvider4 implements ProviderFactory {


    public final SessionStore2 provider;

    public SetProvider4(SessionStore2 provider) {
        this.provider = provider;
    }

    @Override
    public final AdEventDispatcher provide() {
        // The provider must be a SetSupplier; otherwise this cast fails with ClassCastException.
        return new AdEventDispatcher((Set) ((SetSupplier) this.provider).provide());
    }

    public static SetProvider4 create(SessionStore2 provider) {
        return new SetProvider4(provider);
    }

}

/*
 * Provider whose get builds a set with SingletonSetFactory.singletonSet from the source provider's
 * value and the ProviderRegistry defaults.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Set;

public final class SetProvider6 implements Provider
{
    public final SessionStore2 sourceProvider;
    
    public SetProvider6(final SingletonSetFactory factory, final SessionStore2 sourceProvider, final SessionStore2 otherProvider) {
        this.sourceProvider = (SessionStore2)sourceProvider;
    }
    
    public static SetProvider6 create(final SingletonSetFactory factory, final SessionStore2 sourceProvider, final SessionStore2 otherProvider) {
        return new SetProvider6(factory, sourceProvider, otherProvider);
    }
    
    @Override
    public final Object get() {
        final Set set = SingletonSetFactory.singletonSet((SetSource)this.sourceProvider.get(), ProviderRegistry.defaults());
        // Each result must pass a non-null check before it is returned, because provisioned values
        // must not be null.
        ProvidesNullChecks.checkNonNullProvision(set);
        return set;
    }
}

/*
 * Builds a new ConfiguredService on each get call from a PrimaryService and a ServiceConfig taken
 * from the first two providers and a Context from the third. The third provider must be a
 * ContextProvider, because getContext is called on it in place of get; any other Provider3 fails
 * the cast.
 */
package unnamed;

import android.content.Context;

public final class CompositeFactory3 implements Provider3 {
    public final Provider3 primaryFactory;

    public final Provider3 configFactory;
    public final Provider3 contextFactory;

    public CompositeFactory3(Provider3 factory1, Provider3 factory2, Provider3 factory3) {
        primaryFactory = factory1;
        configFactory = factory2;
        contextFactory = factory3;
    }

    @Override
    public final Object get() {
        PrimaryService primary = (PrimaryService) primaryFactory.get();
        ServiceConfig config = (ServiceConfig) configFactory.get();
        Context context = ((ContextProvider) contextFactory).getContext();

        return new ConfiguredService(primary, config, context);
    }

}

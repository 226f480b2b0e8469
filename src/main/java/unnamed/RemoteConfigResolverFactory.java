package unnamed;

import java.util.Map;

/**
 * Dagger's factory form of the app graph's RemoteConfigResolver binding.
 */
public final class RemoteConfigResolverFactory {
    private RemoteConfigResolverFactory() {
    }

    public static RemoteConfigResolver create(RemoteConfigModule module, OfferRepository offers, Map configs) {
        return new RemoteConfigResolver(offers, configs);
    }
}

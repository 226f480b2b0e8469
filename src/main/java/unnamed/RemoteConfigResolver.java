package unnamed;

import java.util.Map;

/**
 * A binding of the app's graph (remoteConfigResolver(), over the offers and the remote config map); no code uses any of its members.
 */
public final class RemoteConfigResolver {
    private final OfferRepository offers;
    private final Map configs;

    public RemoteConfigResolver(OfferRepository offers, Map configs) {
        this.offers = offers;
        this.configs = configs;
    }
}

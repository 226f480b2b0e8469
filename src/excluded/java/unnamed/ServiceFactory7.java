/*
 * Gets an AdService for the given config from RepositoryModule2.instance and passes it through
 * NullChecks2.checkProvidesReturn before returning it.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class ServiceFactory7 implements Factory {
    public static AdService provide(AdServiceConfig config) {
        return (AdService) NullChecks2.checkProvidesReturn(RepositoryModule2.instance.provideAdService(config));
    }
}

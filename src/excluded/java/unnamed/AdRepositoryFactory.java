/*
 * Builds a new AdRepository from the given mapper, scheduler and ad API on each call.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class AdRepositoryFactory implements Factory {

    public static AdRepository create(AdMapper mapper, AppScheduler scheduler, AdApi adApi) {
        return new AdRepository(mapper, scheduler, adApi);
    }
}

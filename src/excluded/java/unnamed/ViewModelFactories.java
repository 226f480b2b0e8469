/*
 * Provides a PaywallViewModel by delegating to GrowthConfigRepositories.createPaywallViewModel,
 * with Dagger's checkNotNullFromProvides rejecting a null result.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public abstract class ViewModelFactories implements Factory {
    public static PaywallViewModel provideViewModel(GrowthConfigRepositories module, androidx.lifecycle.s owner, AnalyticsTracker2 paywall) {
        return (PaywallViewModel) Preconditions.checkNotNullFromProvides(module.createPaywallViewModel(owner, paywall));
    }

}

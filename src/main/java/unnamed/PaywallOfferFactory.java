package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

/**
 * The view-model graph's factory of the paywall's analytics (its offer tracking): the paywall's
 * DataConfigId comes from the saved state, as the growth UI's config repositories pick it.
 */
public final class PaywallOfferFactory {

    private PaywallOfferFactory() {
    }

    public static PaywallAnalytics provide(GrowthUiModule module, SavedStateHandle savedStateHandle, AnalyticsTracker2 tracker) {
        return Preconditions.checkNotNullFromProvides(new GrowthConfigRepositories().createPaywallViewModel(savedStateHandle, tracker));
    }
}

package unnamed;

public abstract class ViewModelFactories implements AdRegistry {
    public static PaywallViewModel provideViewModel(GrowthConfigRepositories module, androidx.lifecycle.s owner, AnalyticsTracker2 paywall) {
        // The cast throws ClassCastException if the factory returns anything other than
        // PaywallViewModel.
        return (PaywallViewModel) Casts.checkProvidesReturn(module.createPaywallViewModel(owner, paywall));
    }

}

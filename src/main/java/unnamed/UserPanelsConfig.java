package unnamed;

import com.peltador.statsig.StatsigNewsParameterStore;

/**
 * The switch of the user panels step of onboarding, read from its remote feature gate.
 */
public final class UserPanelsConfig implements FeatureFlag {
    /**
     * Each call reads the store again; nothing is cached here.
     */
    @Override
    public boolean isEnabled() {
        return StatsigNewsParameterStore.INSTANCE.getSubOnboardingPanelsStepFeatureGateEnabled();
    }
}

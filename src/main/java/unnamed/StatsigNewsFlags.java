/*
 * Reads one boolean setting from the shared parameter store singleton on every call, caching
 * nothing.
 */
package unnamed;

import com.peltador.statsig.StatsigNewsParameterStore;

public final class StatsigNewsFlags {
    public final boolean isHomeDynamicPanelsOnboardingEnabled() {
        return StatsigNewsParameterStore.INSTANCE.getHomeDynamicPanelsOnboardingEnabled();
    }
}

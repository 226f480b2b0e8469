/*
 * Reads the free-trial toggle from the Statsig parameter store on every call, with no caching.
 */
package unnamed;

import com.peltador.statsig.StatsigNewsParameterStore;

public final class StatsigFreeTrialFlag implements Toggleable3 {
    @Override
    public boolean isEnabled() {
        return StatsigNewsParameterStore.INSTANCE.isFreeTrialPloproEnabled();
    }
}

/*
 * Reports enabled exactly when the shared news parameter store's newsletter You-tab flag is true.
 */
package unnamed;

import com.peltador.statsig.StatsigNewsParameterStore;

public final class NewsletterYouTabCheck implements FeatureFlag, FeatureToggle {
    @Override
    public boolean isEnabled() {
        return StatsigNewsParameterStore.INSTANCE.getShowNewsletterModuleYouTab();
    }
}

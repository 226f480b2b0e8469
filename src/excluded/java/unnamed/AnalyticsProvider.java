/*
 * Provider whose shared instance comes from a holder class; each get call builds a new Analytics.
 */
package unnamed;

import javax.inject.Provider;

public final class AnalyticsProvider implements Provider {
    public static AnalyticsProvider getInstance() {
        return AnalyticsProviderHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new Analytics();
    }
}

/*
 * Builds ABTestReporter instances from two providers. get passes the analytics client provider
 * wrapped by DoubleCheck.lazy and pulls the analytics monitor from its provider at once.
 */
package com.peltador.android.ab;

import com.peltador.android.analytics.AnalyticsMonitor;
import com.peltador.android.analytics.AnalyticsClient;

import unnamed.Lazy;
import unnamed.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ABTestReporter_Factory implements Factory<ABTestReporter> {
    private final Provider<AnalyticsClient> analyticsClientProvider;
    private final Provider<AnalyticsMonitor> analyticsMonitorProvider;

    public ABTestReporter_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AnalyticsMonitor> analyticsMonitorProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.analyticsMonitorProvider = analyticsMonitorProvider;
    }

    public static ABTestReporter_Factory create(Provider<AnalyticsClient> analyticsClientProvider, Provider<AnalyticsMonitor> analyticsMonitorProvider) {
        return new ABTestReporter_Factory(analyticsClientProvider, analyticsMonitorProvider);
    }

    /**
     * Static path for callers that already hold a Lazy client and a resolved monitor; it bypasses
     * both stored providers.
     */
    public static ABTestReporter newInstance(Lazy<AnalyticsClient> analyticsClientProvider, AnalyticsMonitor analyticsMonitor) {
        return new ABTestReporter(analyticsClientProvider, analyticsMonitor);
    }

    @Override
    public ABTestReporter get() {
        // Each call constructs a new reporter, so any reuse comes from whatever wraps this
        // factory, such as the caching provider in DaggerAbraComponentImpl.
        return new ABTestReporter(DoubleCheck.lazy(analyticsClientProvider), analyticsMonitorProvider.get());
    }
}

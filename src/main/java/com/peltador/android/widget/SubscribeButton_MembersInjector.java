/*
 * Fills the injected fields of a SubscribeButton from two providers. injectMembers fetches a value
 * from each provider and assigns it through static helpers. Those helpers can also set a single
 * field directly.
 */
package com.peltador.android.widget;

import com.peltador.android.analytics.AnalyticsClient;
import unnamed.LaunchProductLandingHelper;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SubscribeButton_MembersInjector implements MembersInjector<SubscribeButton> {
    private final Provider<LaunchProductLandingHelper> launchProductLandingHelperProvider;
    private final Provider<AnalyticsClient> analyticsClientProvider;

    public SubscribeButton_MembersInjector(Provider<LaunchProductLandingHelper> launchProductLandingHelperProvider, Provider<AnalyticsClient> analyticsClientProvider) {
        this.launchProductLandingHelperProvider = launchProductLandingHelperProvider;
        this.analyticsClientProvider = analyticsClientProvider;
    }

    public static MembersInjector<SubscribeButton> create(Provider<LaunchProductLandingHelper> launchProductLandingHelperProvider, Provider<AnalyticsClient> analyticsClientProvider) {
        return new SubscribeButton_MembersInjector(launchProductLandingHelperProvider, analyticsClientProvider);
    }

    @Override
    public void injectMembers(SubscribeButton instance) {
        // Each call asks the providers again, so whether instances are shared depends on the
        // providers' scope.
        injectLaunchProductLandingHelper(instance, this.launchProductLandingHelperProvider.get());
        injectAnalyticsClient(instance, this.analyticsClientProvider.get());
    }

    public static void injectLaunchProductLandingHelper(SubscribeButton instance, LaunchProductLandingHelper launchProductLandingHelper) {
        // The field is assigned directly, which works because it is protected and this class is in
        // the same package.
        instance.launchProductLandingHelper = launchProductLandingHelper;
    }

    public static void injectAnalyticsClient(SubscribeButton instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }
}

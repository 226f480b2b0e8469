/*
 * Hands a ComposeNotificationsActivity its analytics client. The provider is kept from
 * construction and asked for a value only when injectMembers runs, once for each activity passed
 * in, while the static setter does the plain field write and can be called on its own with a
 * client already at hand.
 */
package unnamed;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.features.notifications.push.ComposeNotificationsActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The members injector of {@link ComposeNotificationsActivity}, as Dagger generates it: sets the
 * activity's own injected field; the activity component calls the static setter.
 */
public final class ComposeNotificationsInjector implements MembersInjector<ComposeNotificationsActivity> {
    private final Provider<AnalyticsClient> analyticsClientProvider;

    public ComposeNotificationsInjector(Provider<AnalyticsClient> analyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
    }

    public static MembersInjector<ComposeNotificationsActivity> create(Provider<AnalyticsClient> analyticsClientProvider) {
        return new ComposeNotificationsInjector(analyticsClientProvider);
    }

    @Override
    public void injectMembers(ComposeNotificationsActivity instance) {
        // get() runs at each injection, so whether two activities share one client depends on the
        // provider.
        injectAnalyticsClient(instance, analyticsClientProvider.get());
    }

    @InjectedFieldSignature("com.peltador.android.features.notifications.push.ComposeNotificationsActivity.analyticsClient")
    public static void injectAnalyticsClient(ComposeNotificationsActivity instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }
}

/*
 * Dagger uses this to fill a NightModeControlDialogFragment. injectMembers takes one
 * AnalyticsClient from the provider and assigns it to the fragment's field through the static
 * injectAnalyticsClient.
 */
package com.peltador.android.preference.nightmode;

import com.peltador.android.analytics.AnalyticsClient;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets NightModeControlDialogFragment's injected field, which is reachable from this package.
 */
public final class NightModeControlDialogFragment_MembersInjector implements MembersInjector<NightModeControlDialogFragment> {
    private final Provider<AnalyticsClient> analyticsClientProvider;

    public NightModeControlDialogFragment_MembersInjector(Provider<AnalyticsClient> analyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
    }

    public static MembersInjector<NightModeControlDialogFragment> create(Provider<AnalyticsClient> analyticsClientProvider) {
        return new NightModeControlDialogFragment_MembersInjector(analyticsClientProvider);
    }

    @Override
    public void injectMembers(NightModeControlDialogFragment instance) {
        // get is called at each injection, so whether fragments share one client depends on how
        // the provider is bound.
        injectAnalyticsClient(instance, analyticsClientProvider.get());
    }

    /**
     * Because it is static, it can set the field with any given client, without an injector
     * instance.
     */
    public static void injectAnalyticsClient(NightModeControlDialogFragment instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }
}

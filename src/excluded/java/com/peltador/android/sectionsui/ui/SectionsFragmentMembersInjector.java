/*
 * Copies a search tracker and a main navigator from two providers into the matching fields of a
 * SectionsFragment. injectMembers takes one value from each provider per call and passes it to the
 * static setters. Other code can also call those setters directly with values it already holds.
 */
package com.peltador.android.sectionsui.ui;

import com.peltador.android.analytics.SearchTracker;
import com.peltador.android.navigation.MainNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsFragmentMembersInjector implements MembersInjector<SectionsFragment> {
    private final Provider<SearchTracker> analyticsProvider;

    private final Provider<MainNavigator> navigatorProvider;

    public SectionsFragmentMembersInjector(Provider<SearchTracker> analyticsProvider,
            Provider<MainNavigator> navigatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(SectionsFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Writes the fragment field directly with no null check, so the field must be visible from
     * this package.
     */
    public static void injectAnalytics(SectionsFragment instance, SearchTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectNavigator(SectionsFragment instance, MainNavigator navigator) {
        instance.navigator = navigator;
    }
}

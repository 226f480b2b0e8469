package com.peltador.android.sectionsui.ui;

import com.peltador.android.analytics.SearchTracker;
import com.peltador.android.navigation.MainNavigator;

import dagger.MembersInjector;

/**
 * Static setters that write straight into SectionsFragment's fields. Those fields must stay
 * non-private for these assignments to compile.
 */
public final class SectionsFragmentMembersInjector implements MembersInjector<SectionsFragment> {
    public static void injectAnalytics(SectionsFragment instance, SearchTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectNavigator(SectionsFragment instance, MainNavigator navigator) {
        instance.navigator = navigator;
    }
}

/*
 * Holds static setters, one for each injected field of DailyFiveFragment. Each setter writes its
 * argument straight into the fragment's package-visible field with no check, so a null argument is
 * stored as null. Any caller must invoke the setters before the fragment reads those fields.
 */
package com.peltador.android.dailyfive.ui;

import com.peltador.android.dailyfive.analytics.DailyFiveAnalytics;
import com.peltador.android.dailyfive.ui.items.DailyFiveViewItemProvider;
import com.peltador.android.eventtracker.context.PageContextWrapper;
import com.peltador.android.tabs.SettingsMenuManager;
import com.peltador.android.utils.FeatureFlagUtil;

import dagger.MembersInjector;
import unnamed.ValueProvider;

/**
 * Declares no injectMembers of its own, so injection here goes through the static setters below.
 */
public abstract class DailyFiveFragmentMembersInjector implements MembersInjector<DailyFiveFragment> {
  public static void injectFeatureFlagUtil(DailyFiveFragment instance,
      FeatureFlagUtil featureFlagUtil) {
    // Plain assignment; calling it again replaces the earlier value.
    instance.featureFlagUtil = featureFlagUtil;
  }

  public static void injectAnalytics(DailyFiveFragment instance, DailyFiveAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPageContextWrapper(DailyFiveFragment instance,
      ValueProvider<PageContextWrapper> pageContextWrapper) {
    // Stores the ValueProvider itself, not a value taken from it, so the fragment decides when to
    // read it.
    instance.pageContextWrapper = pageContextWrapper;
  }

  public static void injectEventsManager(DailyFiveFragment instance,
      DailyFiveEventsManager eventsManager) {
    // Like the other setters, this performs no null or duplicate check.
    instance.eventsManager = eventsManager;
  }

  public static void injectNavigator(DailyFiveFragment instance, DailyFiveNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNavigationStateHolder(DailyFiveFragment instance,
      NavigationStateHolder navigationStateHolder) {
    instance.navigationStateHolder = navigationStateHolder;
  }

  public static void injectViewItemProvider(DailyFiveFragment instance,
      DailyFiveViewItemProvider viewItemProvider) {
    // The fragment gets this exact instance, with no copy or wrapping.
    instance.viewItemProvider = viewItemProvider;
  }

  public static void injectSettingsMenuManager(DailyFiveFragment instance,
      SettingsMenuManager settingsMenuManager) {
    // Last of the setters; no setter depends on another, so they can run in any order.
    instance.settingsMenuManager = settingsMenuManager;
  }
}

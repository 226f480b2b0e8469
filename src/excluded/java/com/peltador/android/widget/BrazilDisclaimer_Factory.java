/*
 * Creates a BrazilDisclaimer by calling its two-argument constructor directly rather than a module
 * method, with an Activity and an AppPreferencesManager taken from providers on every get call.
 * There is no null check because a constructor call cannot yield null, and there is no caching, so
 * each get call makes a new disclaimer.
 */
package com.peltador.android.widget;

import android.app.Activity;

import unnamed.AppPreferencesManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrazilDisclaimer_Factory implements Factory<BrazilDisclaimer> {
  private final Provider<Activity> activityProvider;
  private final Provider<AppPreferencesManager> appPreferencesManagerProvider;

  /**
   * Private; create is the only way to obtain an instance.
   */
  private BrazilDisclaimer_Factory(
      Provider<Activity> activityProvider,
      Provider<AppPreferencesManager> appPreferencesManagerProvider) {
    this.activityProvider = activityProvider;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
  }

  @Override
  public BrazilDisclaimer get() {
    return newInstance(
        activityProvider.get(), appPreferencesManagerProvider.get());
  }

  public static BrazilDisclaimer_Factory create(
      Provider<Activity> activityProvider,
      Provider<AppPreferencesManager> appPreferencesManagerProvider) {
    return new BrazilDisclaimer_Factory(activityProvider, appPreferencesManagerProvider);
  }

  public static BrazilDisclaimer newInstance(
      Activity activity, AppPreferencesManager appPreferencesManager) {
    return new BrazilDisclaimer(activity, appPreferencesManager);
  }
}

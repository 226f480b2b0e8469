/*
 * Assigns the app preferences and the DockRepository that a DockView keeps in its presenter field.
 * Each injection takes one value from each provider, and the static setters can also be called
 * directly with ready values.
 */
package com.peltador.android.messaging.dock;

import com.peltador.android.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class DockViewMembersInjector implements MembersInjector<DockView> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DockRepository> presenterProvider;

  public DockViewMembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<DockRepository> presenterProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DockView instance) {
    // Preferences are set before the presenter, and each provider's get is called once per
    // injection.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DockView> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<DockRepository> presenterProvider) {
    return new DockViewMembersInjector(appPreferencesProvider, presenterProvider);
  }

  /**
   * Writes the field directly with no null check, so the DockView field must be visible from this
   * package.
   */
  public static void injectAppPreferences(DockView instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPresenter(DockView instance, DockRepository presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills five dependency fields of an OfflineCard that has already been built. The constructor only
 * stores the providers. injectMembers takes one value from each provider and passes it to a public
 * static setter, which writes the card's field directly. No value is checked, so a null from a
 * provider is stored unchanged.
 */
package com.peltador.android.messaging.paywall;

import android.content.res.Resources;

import com.peltador.android.entitlements.LoginController;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.AppPreferences;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfflineCardMembersInjector implements MembersInjector<OfflineCard> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<LoginController> loginControllerProvider;
  private final Provider<RemoteConfig> remoteConfigValuesProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SavedManager> savedManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public OfflineCardMembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider,
      Provider<Resources> resourcesProvider,
      Provider<SavedManager> savedManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedManagerProvider = savedManagerProvider;
  }

  /**
   * Calls get once on each provider per call, in a fixed order. An exception from one get leaves
   * the later fields unset; for example, a failing resourcesProvider leaves savedManager unset.
   */
  @Override
  public void injectMembers(OfflineCard instance) {
    setAppPreferences(instance, appPreferencesProvider.get());
    setEcommClient(instance, loginControllerProvider.get());
    setRemoteConfig(instance, remoteConfigValuesProvider.get());
    setResources(instance, resourcesProvider.get());
    setSavedManager(instance, savedManagerProvider.get());
  }

  public static MembersInjector<OfflineCard> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider,
      Provider<Resources> resourcesProvider,
      Provider<SavedManager> savedManagerProvider) {
    // Does the same as calling the constructor and keeps no state.
    return new OfflineCardMembersInjector(appPreferencesProvider, loginControllerProvider, remoteConfigValuesProvider, resourcesProvider, savedManagerProvider);
  }

    public static void setAppPreferences(OfflineCard offlineCard, AppPreferences appPreferences) {
        offlineCard.appPreferences = appPreferences;
    }

    /**
     * The LoginController from loginControllerProvider is stored in the field named ecommClient,
     * so code that reads ecommClient gets that LoginController.
     */
    public static void setEcommClient(OfflineCard offlineCard, LoginController loginController) {
        offlineCard.ecommClient = loginController;
    }

    /**
     * Takes its value from remoteConfigValuesProvider and stores it in the remoteConfig field.
     */
    public static void setRemoteConfig(OfflineCard offlineCard, RemoteConfig remoteConfigValues) {
        offlineCard.remoteConfig = remoteConfigValues;
    }

    public static void setResources(OfflineCard offlineCard, Resources resources) {
        offlineCard.resources = resources;
    }

    public static void setSavedManager(OfflineCard offlineCard, SavedManager savedManager) {
        offlineCard.savedManager = savedManager;
    }
}

/*
 * Fills the six dependency fields of a GatewayCard that has already been built. The constructor
 * only stores the providers. injectMembers later takes one value from each provider and passes it
 * to a matching public static setter, which writes it straight into the card's field. Each setter
 * can also be called on its own to set one field without any provider. No value is checked, so a
 * null from a provider is stored as is.
 */
package com.peltador.android.messaging.paywall;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.messaging.api.MagnoliaApiService;
import com.peltador.android.subauth.util.CookieMonster;
import com.peltador.android.utils.AppPreferences;

import unnamed.RemoteConfig;
import unnamed.UserData;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GatewayCardMembersInjector implements MembersInjector<GatewayCard> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<CookieMonster> cookieMonsterProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<MagnoliaApiService> magnoliaApiServiceProvider;
  private final Provider<RemoteConfig> remoteConfigValuesProvider;
  private final Provider<UserData> userDataProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public GatewayCardMembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<CookieMonster> cookieMonsterProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<MagnoliaApiService> magnoliaApiServiceProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider,
      Provider<UserData> userDataProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cookieMonsterProvider = cookieMonsterProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.magnoliaApiServiceProvider = magnoliaApiServiceProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.userDataProvider = userDataProvider;
  }

  /**
   * Calls get once on each provider per injection, in a fixed order. If a provider hands out a new
   * object each time, every card gets its own. An exception from one get leaves all later fields
   * unset; for example, a failing cookieMonsterProvider leaves eventTrackerClient,
   * magnoliaApiService, remoteConfig and userData unset.
   */
  @Override
  public void injectMembers(GatewayCard instance) {
    setAppPreferences(instance, appPreferencesProvider.get());
    setCookieMonster(instance, cookieMonsterProvider.get());
    setEventTrackerClient(instance, eventTrackerClientProvider.get());
    setMagnoliaApiService(instance, magnoliaApiServiceProvider.get());
    setRemoteConfig(instance, remoteConfigValuesProvider.get());
    setUserData(instance, userDataProvider.get());
  }

  public static MembersInjector<GatewayCard> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<CookieMonster> cookieMonsterProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<MagnoliaApiService> magnoliaApiServiceProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider,
      Provider<UserData> userDataProvider) {
    // Does the same as calling the constructor and keeps no state of its own.
    return new GatewayCardMembersInjector(appPreferencesProvider, cookieMonsterProvider, eventTrackerClientProvider, magnoliaApiServiceProvider, remoteConfigValuesProvider, userDataProvider);
  }

    /**
     * Writes the card's field directly, so that field must be visible from this package.
     */
    public static void setAppPreferences(GatewayCard gatewayCard, AppPreferences appPreferences) {
        gatewayCard.appPreferences = appPreferences;
    }

    public static void setCookieMonster(GatewayCard gatewayCard, CookieMonster cookieMonster) {
        gatewayCard.cookieMonster = cookieMonster;
    }

    public static void setEventTrackerClient(GatewayCard gatewayCard, EventTrackerClient eventTrackerClient) {
        gatewayCard.eventTrackerClient = eventTrackerClient;
    }

    public static void setMagnoliaApiService(GatewayCard gatewayCard, MagnoliaApiService magnoliaApiService) {
        gatewayCard.magnoliaApiService = magnoliaApiService;
    }

    /**
     * Takes its value from remoteConfigValuesProvider and stores it in the card's remoteConfig
     * field.
     */
    public static void setRemoteConfig(GatewayCard gatewayCard, RemoteConfig remoteConfigValues) {
        gatewayCard.remoteConfig = remoteConfigValues;
    }

    public static void setUserData(GatewayCard gatewayCard, UserData userData) {
        gatewayCard.userData = userData;
    }
}

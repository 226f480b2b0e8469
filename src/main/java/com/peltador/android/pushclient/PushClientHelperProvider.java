/*
 * Dagger factory that builds a PushClientHelper by handing five resolved dependencies and one
 * unresolved provider to PushClientModule.INSTANCE.providePushClientHelper. On every call, get()
 * resolves the Application, PushRegistrationSource, String and both SharedPreferences providers.
 * It passes pushApiProvider through untouched, so this class never creates a PushApi itself. The
 * static proxy turns a null helper into a NullPointerException.
 */
package com.peltador.android.pushclient;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.pushclient.network.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushClientHelperProvider implements Factory<PushClientHelper> {
  private final Provider<Application> contextProvider;
  private final Provider<PushRegistrationSource> pushRegIdProvider;
  private final Provider<String> senderIDProvider;
  /**
   * preferencesProvider and appPreferencesProvider share the type Provider<SharedPreferences>, so
   * swapping them in the constructor or in create() still compiles. Argument position alone
   * decides which one becomes preferences and which becomes appPreferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;
  /**
   * Kept as a Provider and forwarded as-is. When, or whether, its get() is called is decided by
   * the module method and the object it builds.
   */
  private final Provider<PushApi> pushApiProvider;

  public PushClientHelperProvider(Provider<Application> contextProvider, Provider<PushRegistrationSource> pushRegIdProvider, Provider<String> senderIDProvider, Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferences> appPreferencesProvider, Provider<PushApi> pushApiProvider) {
    this.contextProvider = contextProvider;
    this.pushRegIdProvider = pushRegIdProvider;
    this.senderIDProvider = senderIDProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public PushClientHelper get() {
    // Providers are resolved left to right as Java evaluates arguments. An exception from an
    // earlier one, such as pushRegIdProvider, means later ones are never called and no helper is
    // built.
    return proxyProvidePushClientHelper(contextProvider.get(), pushRegIdProvider.get(), senderIDProvider.get(), preferencesProvider.get(), appPreferencesProvider.get(), pushApiProvider);
  }

  public static PushClientHelperProvider create(Provider<Application> contextProvider, Provider<PushRegistrationSource> pushRegIdProvider, Provider<String> senderIDProvider, Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferences> appPreferencesProvider, Provider<PushApi> pushApiProvider) {
    return new PushClientHelperProvider(contextProvider, pushRegIdProvider, senderIDProvider, preferencesProvider, appPreferencesProvider, pushApiProvider);
  }


    /**
     * Proxies {@link PushClientModule#providePushClientHelper(Application, PushRegistrationSource, String, SharedPreferences, SharedPreferences, Provider)}.
     */
    public static PushClientHelper proxyProvidePushClientHelper(Application context,
                                                                PushRegistrationSource pushRegId,
                                                                String senderID,
                                                                SharedPreferences preferences,
                                                                SharedPreferences appPreferences,
                                                                Provider<PushApi> pushApi) {
        return Preconditions.checkNotNull(
                PushClientModule.INSTANCE.providePushClientHelper(context, pushRegId, senderID, preferences, appPreferences, pushApi));
    }
}

/*
 * Produces a SubauthCookieManager by passing two SharedPreferences instances to
 * SubAuthModule.provideCookieHelper. Each get call pulls both instances from their providers and
 * runs the module method again, since the factory stores no result. Both providers have the same
 * type, so their order in the constructor and in create decides which instance the module gets
 * first. Swapping them still compiles but changes the arguments.
 */
package com.peltador.android.subauth.injection;

import android.content.SharedPreferences;

import com.peltador.android.subauth.util.SubauthCookieManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<SubauthCookieManager> {
  private final SubAuthModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> secondaryPreferencesProvider;

  public PreferencesStoreFactory(SubAuthModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
  }

  @Override
  public SubauthCookieManager get() {
    return providePreferencesStore(
        module, preferencesProvider.get(), secondaryPreferencesProvider.get());
  }

  public static PreferencesStoreFactory create(SubAuthModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider) {
    return new PreferencesStoreFactory(module, preferencesProvider, secondaryPreferencesProvider);
  }

  public static SubauthCookieManager providePreferencesStore(SubAuthModule instance,
      SharedPreferences preferences, SharedPreferences secondaryPreferences) {
    // A null from provideCookieHelper raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideCookieHelper(preferences, secondaryPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

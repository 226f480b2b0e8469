/*
 * Builds an ExpiringPreference from SharedPreferences and a Clock2 by delegating to
 * HomeCoreModule.provideExpiringPreference, and get() resolves both inputs from their providers on
 * every call.
 */
package com.peltador.android.home.domain.dagger;

import android.content.SharedPreferences;

import com.peltador.android.coroutinesutils.ExpiringPreference;
import com.peltador.android.utils.Clock2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesStoreProvider implements Factory<ExpiringPreference> {
   private final Provider<SharedPreferences> preferencesProvider;
   private final Provider<Clock2> clockProvider;

   public PreferencesStoreProvider(Provider<SharedPreferences> preferencesProvider, Provider<Clock2> clockProvider) {
      this.preferencesProvider = preferencesProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public ExpiringPreference get() {
      // Java evaluates arguments left to right, so the preferences provider is resolved before the
      // clock provider.
      return providePreferencesStore(preferencesProvider.get(), clockProvider.get());
   }
   public static ExpiringPreference providePreferencesStore(SharedPreferences preferences, Clock2 clock) {
      // Dagger's checkNotNull throws NullPointerException when the module returns null, so a null
      // never reaches a consumer.
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideExpiringPreference(preferences, clock));
   }
}

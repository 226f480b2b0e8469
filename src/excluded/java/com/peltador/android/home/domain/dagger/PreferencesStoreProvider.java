package com.peltador.android.home.domain.dagger;

import android.content.SharedPreferences;

import com.peltador.android.coroutinesutils.ExpiringPreference;
import com.peltador.android.utils.Clock2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreProvider implements Factory<ExpiringPreference> {
   /**
    * Preferences and clock go unchanged to HomeCoreModule.provideExpiringPreference, where all
    * construction happens.
    */
   public static ExpiringPreference providePreferencesStore(SharedPreferences preferences, Clock2 clock) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideExpiringPreference(preferences, clock));
   }
}

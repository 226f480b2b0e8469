/*
 * Supplies a CoroutineUtils built by the module's createChannelsExpirationChecker from shared
 * preferences and a clock.
 */
package com.peltador.android.dailyfive.di;

import android.content.SharedPreferences;

import com.peltador.android.coroutinesutils.CoroutineUtils;
import com.peltador.android.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyFivePrefsStoreFactory implements Factory<CoroutineUtils> {
  public static CoroutineUtils provide(SharedPreferences sharedPreferences, Clock clock) {
    // The null check throws NullPointerException rather than returning a null checker.
    return Preconditions.checkNotNull(DailyFiveModule.instance.createChannelsExpirationChecker(sharedPreferences, clock));
  }
}

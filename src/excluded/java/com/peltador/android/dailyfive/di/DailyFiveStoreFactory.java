/*
 * Supplies a CoroutineUtils from createDailyFiveExpirationChecker. It has the same inputs and
 * result type as DailyFivePrefsStoreFactory and differs only in the module method called.
 */
package com.peltador.android.dailyfive.di;

import android.content.SharedPreferences;

import com.peltador.android.coroutinesutils.CoroutineUtils;
import com.peltador.android.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyFiveStoreFactory implements Factory<CoroutineUtils> {
  public static CoroutineUtils provide(SharedPreferences sharedPreferences, Clock clock) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(DailyFiveModule.instance.createDailyFiveExpirationChecker(sharedPreferences, clock));
  }
}

package com.peltador.android.poisonpill.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.utils.FeatureFlagUtil;

import dagger.internal.Factory;
import unnamed.PoisonPillSettings;
import dagger.internal.Preconditions;

public final class PoisonPillConfigFactory implements Factory<PoisonPillSettings> {
  public static PoisonPillSettings provideConfig(Application application, FeatureFlagUtil featureFlagUtil,
      SharedPreferences preferences) {
    // Delegates to the module, and the result passes a not-null check before it is handed on.
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.provideConfig(application, featureFlagUtil, preferences));
  }
}

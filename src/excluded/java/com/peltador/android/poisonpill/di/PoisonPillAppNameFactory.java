package com.peltador.android.poisonpill.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoisonPillAppNameFactory implements Factory<String> {
  public static String provideAppName(Application application) {
    // The app name comes from the Application and is checked against null.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideAppName(application));
  }
}

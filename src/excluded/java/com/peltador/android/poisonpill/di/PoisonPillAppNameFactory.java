package com.peltador.android.poisonpill.di;

import android.app.Application;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class PoisonPillAppNameFactory implements Factory<String> {
  public static String provideAppName(Application application) {
    // The app name comes from the Application and is checked against null.
    return Preconditions2.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideAppName(application));
  }
}

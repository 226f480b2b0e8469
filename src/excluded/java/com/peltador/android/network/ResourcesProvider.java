package com.peltador.android.network;

import android.app.Application;
import android.content.res.Resources;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class ResourcesProvider implements Factory<Resources> {
  public static Resources provideResources(Application application) {
    // The Resources come from the application passed in.
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideResources(application));
  }
}

package com.peltador.android.network;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory<Resources> {
  public static Resources provideResources(Application application) {
    // The Resources come from the application passed in.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideResources(application));
  }
}

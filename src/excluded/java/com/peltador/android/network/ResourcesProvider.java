package com.peltador.android.network;

import android.app.Application;
import android.content.res.Resources;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory2<Resources> {
  public static Resources provideResources(Application application) {
    // The Resources come from the application passed in.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideResources(application));
  }
}

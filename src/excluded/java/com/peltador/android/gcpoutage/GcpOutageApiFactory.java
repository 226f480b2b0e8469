package com.peltador.android.gcpoutage;

import android.app.Application;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import unnamed.ProvidesPreconditions;

public final class GcpOutageApiFactory implements Factory<GcpOutageApi> {

  public static GcpOutageApi provideGcpOutageApi(Application app,
      Retrofit.Builder retrofitBuilder) {
    // The module's result goes through checkNotNull before it is handed out for injection.
    return ProvidesPreconditions.checkNotNull(GcpOutageModule.INSTANCE.provideGcpOutageApi(app, retrofitBuilder));
  }
}

/*
 * Wraps GcpOutageApiProvider.INSTANCE as a provider of GcpOutageApi. get() draws the application
 * and a Retrofit builder from their providers and passes them to the static provideGcpOutageApi.
 */
package com.peltador.android.gcpoutage;

import android.app.Application;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GcpOutageApiFactory implements Factory<GcpOutageApi> {
  private final Provider<Application> appProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public GcpOutageApiFactory(Provider<Application> appProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.appProvider = appProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public GcpOutageApi get() {
    // Fetches both dependencies again on every call, so each get() asks the module for a new API
    // instance.
    return provideGcpOutageApi(appProvider.get(), retrofitBuilderProvider.get());
  }

  public static GcpOutageApiFactory create(Provider<Application> appProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new GcpOutageApiFactory(appProvider, retrofitBuilderProvider);
  }

  public static GcpOutageApi provideGcpOutageApi(Application app,
      Retrofit.Builder retrofitBuilder) {
    // A null result from the module fails the null check here instead of being returned.
    return Preconditions.checkNotNull(GcpOutageApiProvider.INSTANCE.provideGcpOutageApi(app, retrofitBuilder));
  }
}

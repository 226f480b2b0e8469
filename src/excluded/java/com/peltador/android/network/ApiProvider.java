/*
 * Dagger factory that builds the Api: on each get it pulls Resources and a Retrofit.Builder from
 * their providers and passes them to NetworkModule.INSTANCE.provideApi.
 */
package com.peltador.android.network;

import android.content.res.Resources;

import com.peltador.android.io.network.Api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiProvider implements Factory<Api> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ApiProvider(Provider<Resources> resourcesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Api get() {
    return provideApi(resourcesProvider.get(), retrofitBuilderProvider.get());
  }

  public static Api provideApi(Resources resources, Retrofit.Builder retrofitBuilder) {
    // checkNotNull throws if the module returns null, so a caller of get or provideApi never
    // receives a null Api.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideApi(resources, retrofitBuilder));
  }
}

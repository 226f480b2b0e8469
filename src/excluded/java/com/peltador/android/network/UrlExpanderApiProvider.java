/*
 * Builds the UrlExpanderApi from a Retrofit.Builder and Resources. Both are taken from providers
 * on each get and passed to NetworkModule.INSTANCE.provideUrlExpanderApi, and a null result makes
 * checkNotNull throw.
 */
package com.peltador.android.network;

import android.content.res.Resources;

import com.peltador.android.network.urlexpander.UrlExpanderApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlExpanderApiProvider implements Factory<UrlExpanderApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<Resources> resourcesProvider;

  public UrlExpanderApiProvider(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Resources> resourcesProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UrlExpanderApi get() {
    // The argument order differs from ApiProvider: the builder comes first and Resources second,
    // matching this static method's signature.
    return provideUrlExpanderApi(retrofitBuilderProvider.get(), resourcesProvider.get());
  }

  public static UrlExpanderApi provideUrlExpanderApi(Retrofit.Builder retrofitBuilder,
      Resources resources) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUrlExpanderApi(retrofitBuilder, resources));
  }
}

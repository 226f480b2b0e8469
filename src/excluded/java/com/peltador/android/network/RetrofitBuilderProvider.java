/*
 * Produces a Retrofit.Builder from an OkHttpClient, Resources and Gson, delegating to
 * NetworkModule.INSTANCE.provideRetrofitBuilder. The client is handled differently from the other
 * two inputs: get does not resolve it but forwards the Provider itself, which leaves the
 * resolution of the client to the module.
 */
package com.peltador.android.network;

import android.content.res.Resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitBuilderProvider(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Resources and Gson are fetched now, while okHttpClientProvider is passed unresolved, so get
    // does not itself build the client.
    return provideRetrofitBuilder(okHttpClientProvider, resourcesProvider.get(), gsonProvider.get());
  }
  /**
   * Receives a Provider for the client rather than an OkHttpClient instance.
   */
  public static Retrofit.Builder provideRetrofitBuilder(
      Provider<OkHttpClient> okHttpClientProvider, Resources resources, Gson gson) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClientProvider, resources, gson));
  }
}

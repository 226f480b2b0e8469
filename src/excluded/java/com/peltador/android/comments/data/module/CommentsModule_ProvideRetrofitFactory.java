/*
 * Builds the Retrofit type that the API factories in this package take as their dependency. On
 * each get call it collects a URLProvider, an OkHttpClient and a Moshi and hands them to
 * CommentsModule.INSTANCE.provideRetrofit. Nothing is cached here, so whether a single Retrofit is
 * shared depends on how the graph scopes this binding.
 */
package com.peltador.android.comments.data.module;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<URLProvider> urlProvider;
  /**
   * Only the OkHttpClient type is fixed here, so whichever client binding the caller of create
   * passes in is the one Retrofit receives.
   */
  private final Provider<OkHttpClient> okHTTPClientWithNYTSCookieProvider;
  private final Provider<Moshi> moshiProvider;

  public CommentsModule_ProvideRetrofitFactory(
      Provider<URLProvider> urlProvider,
      Provider<OkHttpClient> okHTTPClientWithNYTSCookieProvider,
      Provider<Moshi> moshiProvider) {
    this.urlProvider = urlProvider;
    this.okHTTPClientWithNYTSCookieProvider = okHTTPClientWithNYTSCookieProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(
        urlProvider.get(), okHTTPClientWithNYTSCookieProvider.get(), moshiProvider.get());
  }

  public static CommentsModule_ProvideRetrofitFactory create(
      Provider<URLProvider> urlProvider,
      Provider<OkHttpClient> okHTTPClientWithNYTSCookieProvider,
      Provider<Moshi> moshiProvider) {
    return new CommentsModule_ProvideRetrofitFactory(
        urlProvider, okHTTPClientWithNYTSCookieProvider, moshiProvider);
  }

  /**
   * The arguments reach the module in the order URLProvider, client, Moshi; a null result throws
   * through checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit(URLProvider provider, OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(
        CommentsModule.INSTANCE.provideRetrofit(provider, client, moshi));
  }
}

package com.peltador.android.network;

import android.content.res.Resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.Preconditions2;
import unnamed.Provider2;
import dagger.internal.Factory;

public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
  /**
   * Receives a Provider2 for the client rather than an OkHttpClient instance.
   */
  public static Retrofit.Builder provideRetrofitBuilder(
      Provider2<OkHttpClient> okHttpClientProvider, Resources resources, Gson gson) {
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClientProvider, resources, gson));
  }
}

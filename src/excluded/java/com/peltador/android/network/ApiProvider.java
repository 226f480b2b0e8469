package com.peltador.android.network;

import android.content.res.Resources;

import com.peltador.android.io.network.Api;

import retrofit2.Retrofit;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class ApiProvider implements Factory<Api> {
  public static Api provideApi(Resources resources, Retrofit.Builder retrofitBuilder) {
    // Needs a Retrofit.Builder, so RetrofitBuilderProvider must be resolvable first.
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideApi(resources, retrofitBuilder));
  }
}

package com.peltador.android.network;

import android.content.res.Resources;

import com.peltador.android.io.network.Api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiProvider implements Factory<Api> {
  public static Api provideApi(Resources resources, Retrofit.Builder retrofitBuilder) {
    // Needs a Retrofit.Builder, so RetrofitBuilderProvider must be resolvable first.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideApi(resources, retrofitBuilder));
  }
}

package com.peltador.android.network;

import android.content.res.Resources;

import com.peltador.android.io.network.Api;

import retrofit2.Retrofit;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class ApiProvider implements Factory2<Api> {
  public static Api provideApi(Resources resources, Retrofit.Builder retrofitBuilder) {
    // Needs a Retrofit.Builder, so RetrofitBuilderProvider must be resolvable first.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideApi(resources, retrofitBuilder));
  }
}

package com.peltador.android.network;

import android.content.res.Resources;

import com.peltador.android.network.urlexpander.UrlExpanderApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlExpanderApiProvider implements Factory<UrlExpanderApi> {
  public static UrlExpanderApi provideUrlExpanderApi(Retrofit.Builder retrofitBuilder,
      Resources resources) {
    // Built from the shared Retrofit.Builder and the resources passed in.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUrlExpanderApi(retrofitBuilder, resources));
  }
}

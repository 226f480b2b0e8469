package com.peltador.android.network;

import com.peltador.android.dimodules.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // The client comes from the supplied factory through NetworkModule.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientFactory));
  }
}

package com.peltador.android.network;

import com.peltador.android.dimodules.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // The client comes from the supplied factory through NetworkModule.
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientFactory));
  }
}

package com.peltador.android.network;

import com.peltador.android.dimodules.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class OkHttpClientProvider implements Factory2<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // The client comes from the supplied factory through NetworkModule.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientFactory));
  }
}

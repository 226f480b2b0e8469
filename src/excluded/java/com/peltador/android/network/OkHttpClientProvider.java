/*
 * Builds the OkHttpClient by taking an OkHttpClientFactory from its provider and passing it to
 * NetworkModule.INSTANCE.provideOkHttpClient, with checkNotNull rejecting a null client.
 */
package com.peltador.android.network;

import com.peltador.android.dimodules.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public OkHttpClientProvider(Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached in this class, so each get call fetches the factory again and calls the
    // module again.
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientFactory));
  }
}

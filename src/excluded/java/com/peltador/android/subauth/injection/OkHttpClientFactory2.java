/*
 * Dagger factory for the OkHttpClient. get() resolves the interceptor collection and the
 * AuthInterceptor from their providers, then SubAuthModule2.provideOkHttpClient builds a client
 * with the collection first and the auth interceptor last. get() and outside callers both use the
 * static provideOkHttpClient, which turns a null client into a NullPointerException.
 */
package com.peltador.android.subauth.injection;

import com.peltador.android.subauth.util.AuthInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  private final SubAuthModule2 module;

  private final Provider<OkHttpInterceptors> interceptorsProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public OkHttpClientFactory2(SubAuthModule2 module,
      Provider<OkHttpInterceptors> interceptorsProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor collection is resolved before the AuthInterceptor. The module makes a new
    // builder on each call, so every get() yields a separate client.
    return provideOkHttpClient(module, interceptorsProvider.get(), authInterceptorProvider.get());
  }

  public static OkHttpClientFactory2 create(SubAuthModule2 module,
      Provider<OkHttpInterceptors> interceptorsProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new OkHttpClientFactory2(module, interceptorsProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SubAuthModule2 instance,
      OkHttpInterceptors interceptors, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptors, authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

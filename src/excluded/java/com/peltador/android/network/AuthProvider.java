/*
 * Builds an AuthClient for injection: get resolves the Application and a UrlSigningInterceptor
 * from their providers, then hands both to NetworkModule.INSTANCE.provideAuth.
 */
package com.peltador.android.network;

import android.app.Application;

import com.peltador.android.internal.auth.AuthClient;
import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthProvider implements Factory<AuthClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<UrlSigningInterceptor> urlSigningResponseInterceptorProvider;

  public AuthProvider(Provider<Application> applicationProvider,
      Provider<UrlSigningInterceptor> urlSigningResponseInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.urlSigningResponseInterceptorProvider = urlSigningResponseInterceptorProvider;
  }

  @Override
  public AuthClient get() {
    // Both providers are queried on every get call, so whoever supplies these providers decides
    // whether the same application and interceptor objects are reused.
    return provideAuth(applicationProvider.get(), urlSigningResponseInterceptorProvider.get());
  }

  public static AuthClient provideAuth(Application application,
      UrlSigningInterceptor urlSigningResponseInterceptor) {
    // checkNotNull makes a null result from the module throw instead of reaching the caller.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideAuth(application, urlSigningResponseInterceptor));
  }
}

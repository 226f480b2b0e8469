package com.peltador.android.network;

import android.app.Application;

import com.peltador.android.internal.auth.AuthClient;
import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthProvider implements Factory<AuthClient> {
  /**
   * Takes the same interceptor type as CmsClientProvider.
   */
  public static AuthClient provideAuth(Application application,
      UrlSigningInterceptor urlSigningResponseInterceptor) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideAuth(application, urlSigningResponseInterceptor));
  }
}

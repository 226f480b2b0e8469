package com.peltador.android.network;

import android.app.Application;

import com.peltador.android.internal.auth.AuthClient;
import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class AuthProvider implements Factory2<AuthClient> {
  /**
   * Takes the same interceptor type as CmsClientProvider.
   */
  public static AuthClient provideAuth(Application application,
      UrlSigningInterceptor urlSigningResponseInterceptor) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideAuth(application, urlSigningResponseInterceptor));
  }
}

/*
 * Creates the UrlSigningInterceptor with no inputs: each get calls
 * NetworkModule.INSTANCE.provideSigning, and checkNotNull rejects a null interceptor.
 */
package com.peltador.android.network;

import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SigningProvider implements Factory<UrlSigningInterceptor> {
  @Override
  public UrlSigningInterceptor get() {
    return provideSigning();
  }

  public static UrlSigningInterceptor provideSigning() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideSigning());
  }
}

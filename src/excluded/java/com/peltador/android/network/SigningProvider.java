package com.peltador.android.network;

import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class SigningProvider implements Factory<UrlSigningInterceptor> {
  /**
   * Needs no inputs, so it can be resolved before its dependents.
   */
  public static UrlSigningInterceptor provideSigning() {
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideSigning());
  }
}

/*
 * Dagger factory kept as a single enum instance that builds a new NYTAPIToken on every get.
 */
package com.peltador.android.ecomm;

import dagger.internal.Factory;

public enum NYTAPIToken_Factory implements Factory<NYTAPIToken> {
  INSTANCE;

  @Override
  public NYTAPIToken get() {
    return newToken();
  }

  public NYTAPIToken newToken() {
    return new NYTAPIToken();
  }

  public static Factory<NYTAPIToken> create() {
    return INSTANCE;
  }
}

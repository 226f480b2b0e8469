/*
 * Supplies GoogleServiceProviderTest instances to Dagger through a stateless singleton factory
 * with no dependencies.
 */
package com.peltador.android.ecomm.google;

import dagger.internal.Factory;

public enum GoogleServiceProviderTest_Factory implements Factory<GoogleServiceProviderTest> {
  INSTANCE;

  @Override
  public GoogleServiceProviderTest get() {
    // Each call builds a fresh instance, and nothing is cached between calls.
    return newGoogleServiceProviderTest();
  }

  public GoogleServiceProviderTest newGoogleServiceProviderTest() {
    return new GoogleServiceProviderTest();
  }

  public static Factory<GoogleServiceProviderTest> create() {
    return INSTANCE;
  }
}

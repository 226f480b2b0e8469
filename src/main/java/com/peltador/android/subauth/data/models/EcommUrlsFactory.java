/*
 * Dagger factory for EcommUrls that asks the Resources provider at each get() and passes the
 * result to newInstance. create() wraps a provider, and newInstance lets callers build EcommUrls
 * directly when they already hold Resources.
 */
package com.peltador.android.subauth.data.models;

import android.content.res.Resources;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EcommUrlsFactory implements Factory<EcommUrls> {
  private final Provider<Resources> provider;

  public EcommUrlsFactory(Provider<Resources> provider) {
    this.provider = provider;
  }

  @Override public EcommUrls get() {
    // Nothing is cached here, so each get() call returns a new EcommUrls.
    return newInstance(provider.get());
  }

  public static EcommUrlsFactory create(Provider<Resources> provider) {
    return new EcommUrlsFactory(provider);
  }

  /**
   * Proxies {@link com.peltador.android.subauth.data.models.EcommUrls#EcommUrls EcommUrls}.
   */
  public static EcommUrls newInstance(Resources resources) {
    return new EcommUrls(resources);
  }
}

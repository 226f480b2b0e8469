package com.peltador.android.subauth.data.models;

import android.content.res.Resources;

import unnamed.sb1;
import unnamed.xa1;

public final class EcommUrlsFactory implements xa1<EcommUrls> {
  private final sb1<Resources> provider;

  public EcommUrlsFactory(sb1<Resources> provider) {
    this.provider = provider;
  }

  /**
   * Builds a new EcommUrls on each call from whatever provider.get() returns. No instance is kept.
   */
  @Override public EcommUrls get() {
    return newInstance(provider.get());
  }

  public static EcommUrlsFactory create(sb1<Resources> provider) {
    return new EcommUrlsFactory(provider);
  }

  /**
   * Proxies {@link com.peltador.android.subauth.data.models.EcommUrls#EcommUrls EcommUrls}.
   */
  public static EcommUrls newInstance(Resources resources) {
    return new EcommUrls(resources);
  }
}

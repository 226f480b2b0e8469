package com.peltador.android.media.player;

import unnamed.AdSource;
import dagger.internal.Factory;

public final class MediaSourceProviderFactory implements Factory<MediaSourceProvider> {
  /**
   * Builds a new provider on every call, and nothing is cached.
   */
  public static MediaSourceProvider create(AdSource adSource, DataSourceFactoryProvider helper) {
    return new MediaSourceProvider(adSource, helper);
  }
}

/*
 * Dagger factory that builds a new MediaSourceProvider on each get(), pulling the AdSource and
 * DataSourceFactoryProvider from their providers at that moment. The static create lets callers
 * that already hold both dependencies build one directly.
 */
package com.peltador.android.media.player;

import unnamed.AdSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaSourceProviderFactory implements Factory<MediaSourceProvider> {
  private final Provider<AdSource> adSourceProvider;

  private final Provider<DataSourceFactoryProvider> helperProvider;

  public MediaSourceProviderFactory(Provider<AdSource> adSourceProvider,
      Provider<DataSourceFactoryProvider> helperProvider) {
    this.adSourceProvider = adSourceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MediaSourceProvider get() {
    return create(adSourceProvider.get(), helperProvider.get());
  }

  public static MediaSourceProvider create(AdSource adSource, DataSourceFactoryProvider helper) {
    return new MediaSourceProvider(adSource, helper);
  }
}

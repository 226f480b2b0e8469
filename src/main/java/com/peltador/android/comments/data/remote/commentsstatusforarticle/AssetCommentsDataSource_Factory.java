/*
 * Builds AssetCommentsDataSource objects for Dagger from a fetcher and a coroutine dispatcher. The
 * constructor is private, so the factory is obtained only through create(), which stores one
 * provider for each dependency. Each get() pulls values from both providers and passes them to the
 * static newInstance, which calls the constructor.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle;

import com.peltador.android.comments.data.graphql.AssetCommentsBodyFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetCommentsDataSource_Factory implements Factory<AssetCommentsDataSource> {
  private final Provider<AssetCommentsBodyFetcher> assetCommentsBodyFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AssetCommentsDataSource_Factory(
      Provider<AssetCommentsBodyFetcher> assetCommentsBodyFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.assetCommentsBodyFetcherProvider = assetCommentsBodyFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AssetCommentsDataSource get() {
    // Both providers are read on every call. Whether the fetcher or dispatcher is shared between
    // data sources therefore depends on how those bindings are scoped, not on this class.
    return newInstance(assetCommentsBodyFetcherProvider.get(), ioDispatcherProvider.get());
  }

  public static AssetCommentsDataSource_Factory create(
      Provider<AssetCommentsBodyFetcher> assetCommentsBodyFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AssetCommentsDataSource_Factory(assetCommentsBodyFetcherProvider, ioDispatcherProvider);
  }

  public static AssetCommentsDataSource newInstance(AssetCommentsBodyFetcher assetCommentsBodyFetcher,
      CoroutineDispatcher ioDispatcher) {
    return new AssetCommentsDataSource(assetCommentsBodyFetcher, ioDispatcher);
  }
}

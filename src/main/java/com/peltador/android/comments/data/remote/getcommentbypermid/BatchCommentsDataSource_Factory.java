/*
 * Supplies BatchCommentsDataSource objects to Dagger. A factory is obtained through create() with
 * providers for the batch fetcher and the IO dispatcher. Each get() reads both providers and
 * passes their values to newInstance, which can also be called directly when the dependencies are
 * already in hand.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid;

import com.peltador.android.comments.data.graphql.BatchCommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Needs no call-time values, so it implements Factory and get() takes no arguments. Each
 * get() still returns a new BatchCommentsDataSource.
 */
public final class BatchCommentsDataSource_Factory implements Factory<BatchCommentsDataSource> {
  private final Provider<BatchCommentsFetcher> batchCommentsFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BatchCommentsDataSource_Factory(
      Provider<BatchCommentsFetcher> batchCommentsFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.batchCommentsFetcherProvider = batchCommentsFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BatchCommentsDataSource get() {
    // The provider order here is fetcher first and dispatcher second, which differs from the
    // paging-source factories and matches this data source's constructor.
    return newInstance(batchCommentsFetcherProvider.get(), ioDispatcherProvider.get());
  }

  public static BatchCommentsDataSource_Factory create(
      Provider<BatchCommentsFetcher> batchCommentsFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BatchCommentsDataSource_Factory(batchCommentsFetcherProvider, ioDispatcherProvider);
  }

  /**
   * This method holds no state, so it works without a factory instance and skips the providers
   * entirely.
   */
  public static BatchCommentsDataSource newInstance(BatchCommentsFetcher batchCommentsFetcher,
      CoroutineDispatcher ioDispatcher) {
    return new BatchCommentsDataSource(batchCommentsFetcher, ioDispatcher);
  }
}

package com.peltador.android.comments.data.remote.getcommentbypermid;

import com.peltador.android.comments.data.graphql.BatchCommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Needs no call-time values, so it implements Factory and get() takes no arguments. Each
 * get() still returns a new BatchCommentsDataSource.
 */
public final class BatchCommentsDataSource_Factory implements Factory<BatchCommentsDataSource> {
  private final Provider2<BatchCommentsFetcher> batchCommentsFetcherProvider;

  private final Provider2<CoroutineDispatcher> ioDispatcherProvider;

  private BatchCommentsDataSource_Factory(
      Provider2<BatchCommentsFetcher> batchCommentsFetcherProvider,
      Provider2<CoroutineDispatcher> ioDispatcherProvider) {
    this.batchCommentsFetcherProvider = batchCommentsFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BatchCommentsDataSource get() {
    // The fetcher and dispatcher are read from their providers on every call rather than cached in
    // this factory.
    return newInstance(batchCommentsFetcherProvider.get(), ioDispatcherProvider.get());
  }

  public static BatchCommentsDataSource_Factory create(
      Provider2<BatchCommentsFetcher> batchCommentsFetcherProvider,
      Provider2<CoroutineDispatcher> ioDispatcherProvider) {
    return new BatchCommentsDataSource_Factory(batchCommentsFetcherProvider, ioDispatcherProvider);
  }

  public static BatchCommentsDataSource newInstance(BatchCommentsFetcher batchCommentsFetcher,
      CoroutineDispatcher ioDispatcher) {
    return new BatchCommentsDataSource(batchCommentsFetcher, ioDispatcher);
  }
}

/*
 * Creates GetReadersPicksCommentsPagingSource objects for a given asset. The factory holds
 * providers for the dispatcher and a CommentsFetcher. get() joins their current values with
 * assetId, an optional limit and the isReversed flag, then defers to newInstance for the
 * constructor call.
 */
package com.peltador.android.comments.data.remote.getreaderspicks;

import com.peltador.android.comments.data.graphql.CommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;


public final class GetReadersPicksCommentsPagingSource_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CommentsFetcher> getCommentsFetcherProvider;

  private GetReadersPicksCommentsPagingSource_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> getCommentsFetcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getCommentsFetcherProvider = getCommentsFetcherProvider;
  }

  /**
   * Unlike the all-comments factory, this one takes no thread id or starting index. limit is a
   * boxed Integer passed as is, so a null is forwarded rather than replaced by a default.
   */
  public GetReadersPicksCommentsPagingSource get(String assetId, Integer limit,
      boolean isReversed) {
    return newInstance(ioDispatcherProvider.get(), getCommentsFetcherProvider.get(), assetId, limit, isReversed);
  }

  public static GetReadersPicksCommentsPagingSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> getCommentsFetcherProvider) {
    return new GetReadersPicksCommentsPagingSource_Factory(ioDispatcherProvider, getCommentsFetcherProvider);
  }

  public static GetReadersPicksCommentsPagingSource newInstance(CoroutineDispatcher ioDispatcher,
      CommentsFetcher getCommentsFetcher, String assetId, Integer limit, boolean isReversed) {
    return new GetReadersPicksCommentsPagingSource(ioDispatcher, getCommentsFetcher, assetId, limit, isReversed);
  }
}

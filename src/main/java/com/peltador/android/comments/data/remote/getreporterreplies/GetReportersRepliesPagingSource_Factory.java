/*
 * Creates GetReportersRepliesPagingSource objects with the same shape as the readers' picks
 * factory: the injected dispatcher and CommentsFetcher come first, then assetId, limit and
 * isReversed given per call. get() resolves the providers each time and passes everything to
 * newInstance, the only place that calls the constructor.
 */
package com.peltador.android.comments.data.remote.getreporterreplies;

import com.peltador.android.comments.data.graphql.CommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;


public final class GetReportersRepliesPagingSource_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CommentsFetcher> commentsFetcherProvider;

  private GetReportersRepliesPagingSource_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> commentsFetcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.commentsFetcherProvider = commentsFetcherProvider;
  }

  public GetReportersRepliesPagingSource get(String assetId, Integer limit,
      boolean isReversed) {
    // Nothing is cached, so each call returns a separate paging source; two calls with the same
    // assetId give two independent sources.
    return newInstance(ioDispatcherProvider.get(), commentsFetcherProvider.get(), assetId, limit, isReversed);
  }

  public static GetReportersRepliesPagingSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> commentsFetcherProvider) {
    return new GetReportersRepliesPagingSource_Factory(ioDispatcherProvider, commentsFetcherProvider);
  }

  /**
   * The parameter order follows the constructor, so a new constructor argument must be added both
   * here and in get().
   */
  public static GetReportersRepliesPagingSource newInstance(CoroutineDispatcher ioDispatcher,
      CommentsFetcher commentsFetcher, String assetId, Integer limit, boolean isReversed) {
    return new GetReportersRepliesPagingSource(ioDispatcher, commentsFetcher, assetId, limit, isReversed);
  }
}

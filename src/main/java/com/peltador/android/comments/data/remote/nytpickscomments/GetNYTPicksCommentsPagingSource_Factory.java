/*
 * Creates GetNYTPicksCommentsPagingSource objects from two injected dependencies, an IO dispatcher
 * and a comments fetcher. These are combined with three values the caller passes on each request:
 * the asset id, the sort and the ascending order flag.
 */
package com.peltador.android.comments.data.remote.nytpickscomments;

import com.peltador.android.comments.data.graphql.CommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;


/**
 * It does not implement Factory, since its get needs per-call arguments that a plain provider
 * cannot supply.
 */
public final class GetNYTPicksCommentsPagingSource_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CommentsFetcher> commentsFetcherProvider;

  private GetNYTPicksCommentsPagingSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> commentsFetcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.commentsFetcherProvider = commentsFetcherProvider;
  }

  public static GetNYTPicksCommentsPagingSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> commentsFetcherProvider) {
    return new GetNYTPicksCommentsPagingSource_Factory(ioDispatcherProvider, commentsFetcherProvider);
  }

  public static GetNYTPicksCommentsPagingSource newInstance(CoroutineDispatcher ioDispatcher,
      CommentsFetcher commentsFetcher, String assetId, Integer sort, boolean orderAscending) {
    return new GetNYTPicksCommentsPagingSource(ioDispatcher, commentsFetcher, assetId, sort, orderAscending);
  }

  public GetNYTPicksCommentsPagingSource get(String assetId, Integer sort, boolean orderAscending) {
    // Resolves the dispatcher, then the fetcher, on every call and returns a new paging source.
    // The Integer sort is passed through unchanged, so a null reaches the constructor as is.
    return newInstance(ioDispatcherProvider.get(), commentsFetcherProvider.get(), assetId, sort, orderAscending);
  }
}

/*
 * Creates GetAllCommentsPagingSource objects from an injected dispatcher and comments fetcher plus
 * per-call thread details. get() pairs values from the two providers with assetId, threadId,
 * startingIndex and isReversed, and forwards everything to newInstance, which runs the
 * constructor.
 */
package com.peltador.android.comments.data.remote.getallcomments;

import com.peltador.android.comments.data.graphql.CommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;


public final class GetAllCommentsPagingSource_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CommentsFetcher> commentsFetcherProvider;

  private GetAllCommentsPagingSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> commentsFetcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.commentsFetcherProvider = commentsFetcherProvider;
  }

  /**
   * startingIndex is a boxed Integer and reaches the paging source unchanged, so a null here stays
   * null. isReversed is a primitive and cannot be null.
   */
  public GetAllCommentsPagingSource get(String assetId, String threadId,
      Integer startingIndex, boolean isReversed) {
    return newInstance(ioDispatcherProvider.get(), commentsFetcherProvider.get(), assetId, threadId, startingIndex, isReversed);
  }

  public static GetAllCommentsPagingSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CommentsFetcher> commentsFetcherProvider) {
    return new GetAllCommentsPagingSource_Factory(ioDispatcherProvider, commentsFetcherProvider);
  }

  public static GetAllCommentsPagingSource newInstance(CoroutineDispatcher ioDispatcher,
      CommentsFetcher commentsFetcher, String assetId, String threadId, Integer startingIndex,
      boolean isReversed) {
    return new GetAllCommentsPagingSource(ioDispatcher, commentsFetcher, assetId, threadId, startingIndex, isReversed);
  }
}

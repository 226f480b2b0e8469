/*
 * Supplies GetCommentThreadTreeDataSource objects, built from a thread-tree fetcher and a
 * coroutine dispatcher. create() stores the two providers, get() resolves them on each call, and
 * newInstance does the construction, so all these paths end in the same constructor call.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid;

import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Factory whose get() builds a new GetCommentThreadTreeDataSource each time, with no
 * call-time values.
 */
public final class GetCommentThreadTreeDataSource_Factory implements Factory<GetCommentThreadTreeDataSource> {
  private final Provider<CommentThreadTreeFetcher> commentsThreadTreeFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetCommentThreadTreeDataSource_Factory(
      Provider<CommentThreadTreeFetcher> commentsThreadTreeFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.commentsThreadTreeFetcherProvider = commentsThreadTreeFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetCommentThreadTreeDataSource get() {
    // If a provider throws, the exception propagates out of get(); nothing is caught or retried
    // here.
    return newInstance(commentsThreadTreeFetcherProvider.get(), ioDispatcherProvider.get());
  }

  public static GetCommentThreadTreeDataSource_Factory create(
      Provider<CommentThreadTreeFetcher> commentsThreadTreeFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCommentThreadTreeDataSource_Factory(commentsThreadTreeFetcherProvider, ioDispatcherProvider);
  }

  /**
   * The fetcher comes before the dispatcher, as in the data source's constructor; because the two
   * types differ, swapping them would not compile.
   */
  public static GetCommentThreadTreeDataSource newInstance(
      CommentThreadTreeFetcher commentsThreadTreeFetcher, CoroutineDispatcher ioDispatcher) {
    return new GetCommentThreadTreeDataSource(commentsThreadTreeFetcher, ioDispatcher);
  }
}

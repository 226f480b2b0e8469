/*
 * Builds SearchAllCommentsDataSource instances for dependency injection, pairing a search comments
 * fetcher with an IO dispatcher. create wraps the two providers, and get turns them into a new
 * data source.
 */
package com.peltador.android.comments.data.remote.searchcomments;

import com.peltador.android.comments.data.graphql.SearchCommentsFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies SearchAllCommentsDataSource through Factory.get. Both dependencies are held as
 * providers and resolved only when get runs, not at construction.
 */
public final class SearchAllCommentsDataSource_Factory implements Factory {
  private final Provider<SearchCommentsFetcher> searchCommentsFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private SearchAllCommentsDataSource_Factory(Provider<SearchCommentsFetcher> searchCommentsFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.searchCommentsFetcherProvider = searchCommentsFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static SearchAllCommentsDataSource_Factory create(
      Provider<SearchCommentsFetcher> searchCommentsFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SearchAllCommentsDataSource_Factory(searchCommentsFetcherProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold a fetcher and a dispatcher can
   * build the data source directly. The fetcher comes first and the dispatcher second.
   */
  public static SearchAllCommentsDataSource newInstance(SearchCommentsFetcher searchCommentsFetcher,
      CoroutineDispatcher ioDispatcher) {
    return new SearchAllCommentsDataSource(searchCommentsFetcher, ioDispatcher);
  }

  @Override
  public SearchAllCommentsDataSource get() {
    // Each call yields a new object, and any sharing of the fetcher or dispatcher depends on the
    // providers.
    return newInstance(searchCommentsFetcherProvider.get(), ioDispatcherProvider.get());
  }
}

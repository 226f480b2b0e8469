package com.peltador.android.comments.data.repository;

import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher;
import com.peltador.android.comments.data.graphql.GetPublishedFeedsFetcher;
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPagingSourceFactory;

import unnamed.Provider2;
import dagger.internal.Factory;

/**
 * Supplies ConversationsFeedRepository through Factory.get. It combines a paging source factory
 * with two separate fetchers, one for published feeds and one for feed content.
 */
public final class ConversationsFeedRepository_Factory implements Factory {
  private final Provider2<ConversationsFeedPagingSourceFactory> feedDataSourceProvider;

  private final Provider2<GetPublishedFeedsFetcher> publishedFeedsFetcherProvider;

  private final Provider2<ConversationsFeedFetcher> feedFetcherProvider;

  private ConversationsFeedRepository_Factory(
      Provider2<ConversationsFeedPagingSourceFactory> feedDataSourceProvider,
      Provider2<GetPublishedFeedsFetcher> publishedFeedsFetcherProvider,
      Provider2<ConversationsFeedFetcher> feedFetcherProvider) {
    this.feedDataSourceProvider = feedDataSourceProvider;
    this.publishedFeedsFetcherProvider = publishedFeedsFetcherProvider;
    this.feedFetcherProvider = feedFetcherProvider;
  }

  /**
   * Parameter order here must match the constructor: paging source factory, published feeds
   * fetcher, then feed fetcher.
   */
  public static ConversationsFeedRepository_Factory create(
      Provider2<ConversationsFeedPagingSourceFactory> feedDataSourceProvider,
      Provider2<GetPublishedFeedsFetcher> publishedFeedsFetcherProvider,
      Provider2<ConversationsFeedFetcher> feedFetcherProvider) {
    return new ConversationsFeedRepository_Factory(feedDataSourceProvider, publishedFeedsFetcherProvider, feedFetcherProvider);
  }

  /**
   * The two fetchers have different types, so swapping them fails to compile rather than
   * misbinding silently.
   */
  public static ConversationsFeedRepository newInstance(
      ConversationsFeedPagingSourceFactory feedDataSource,
      GetPublishedFeedsFetcher publishedFeedsFetcher, ConversationsFeedFetcher feedFetcher) {
    return new ConversationsFeedRepository(feedDataSource, publishedFeedsFetcher, feedFetcher);
  }

  /**
   * Builds a new repository per call from freshly resolved providers, queried in constructor
   * order.
   */
  @Override
  public ConversationsFeedRepository get() {
    return newInstance(feedDataSourceProvider.get(), publishedFeedsFetcherProvider.get(), feedFetcherProvider.get());
  }
}

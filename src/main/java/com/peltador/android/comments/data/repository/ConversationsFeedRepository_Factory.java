/*
 * Provides ConversationsFeedRepository objects built from three collaborators: a
 * ConversationsFeedPagingSourceFactory, a GetPublishedFeedsFetcher and a ConversationsFeedFetcher.
 * create captures a provider for each one, and get resolves all three and forwards them through
 * newInstance to the repository constructor.
 */
package com.peltador.android.comments.data.repository;

import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher;
import com.peltador.android.comments.data.graphql.GetPublishedFeedsFetcher;
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPagingSourceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ConversationsFeedRepository through Factory.get. It combines a paging source factory
 * with two separate fetchers, one for published feeds and one for feed content.
 */
public final class ConversationsFeedRepository_Factory implements Factory {
  /**
   * Holds a provider of a paging source factory, not of a paging source; the feedDataSource name
   * matches the constructor parameter.
   */
  private final Provider<ConversationsFeedPagingSourceFactory> feedDataSourceProvider;

  private final Provider<GetPublishedFeedsFetcher> publishedFeedsFetcherProvider;

  private final Provider<ConversationsFeedFetcher> feedFetcherProvider;

  /**
   * Private, so create is the single entry point; each provider is stored as given and not called
   * yet.
   */
  private ConversationsFeedRepository_Factory(
      Provider<ConversationsFeedPagingSourceFactory> feedDataSourceProvider,
      Provider<GetPublishedFeedsFetcher> publishedFeedsFetcherProvider,
      Provider<ConversationsFeedFetcher> feedFetcherProvider) {
    this.feedDataSourceProvider = feedDataSourceProvider;
    this.publishedFeedsFetcherProvider = publishedFeedsFetcherProvider;
    this.feedFetcherProvider = feedFetcherProvider;
  }

  public static ConversationsFeedRepository_Factory create(
      Provider<ConversationsFeedPagingSourceFactory> feedDataSourceProvider,
      Provider<GetPublishedFeedsFetcher> publishedFeedsFetcherProvider,
      Provider<ConversationsFeedFetcher> feedFetcherProvider) {
    return new ConversationsFeedRepository_Factory(feedDataSourceProvider, publishedFeedsFetcherProvider, feedFetcherProvider);
  }

  /**
   * Builds the repository straight from instances, with no provider lookup.
   */
  public static ConversationsFeedRepository newInstance(
      ConversationsFeedPagingSourceFactory feedDataSource,
      GetPublishedFeedsFetcher publishedFeedsFetcher, ConversationsFeedFetcher feedFetcher) {
    return new ConversationsFeedRepository(feedDataSource, publishedFeedsFetcher, feedFetcher);
  }

  @Override
  public ConversationsFeedRepository get() {
    // Resolves the paging source factory, then the published feeds fetcher, then the feed fetcher,
    // and builds a new repository on every call.
    return newInstance(feedDataSourceProvider.get(), publishedFeedsFetcherProvider.get(), feedFetcherProvider.get());
  }
}

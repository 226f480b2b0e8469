/*
 * Builds ConversationsFeedRemoteDataSource objects that need both injected dependencies and values
 * known only at call time. The factory keeps providers for the dispatcher and the feed fetcher.
 * get() takes the asset id and three callbacks, fetches the two dependencies, and hands all six to
 * newInstance. It does not implement Dagger's Factory, whose get() takes no arguments;
 * ConversationsFeedPagingSourceFactory_Impl is the caller that supplies those values.
 */
package com.peltador.android.comments.data.remote.conversations;

import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;


public final class ConversationsFeedRemoteDataSource_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConversationsFeedFetcher> feedFetcherProvider;

  private ConversationsFeedRemoteDataSource_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConversationsFeedFetcher> feedFetcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.feedFetcherProvider = feedFetcherProvider;
  }

  public ConversationsFeedRemoteDataSource get(String assetId,
      Function0<? extends CompletableDeferred<Unit>> pageOneCompletion,
      Function1<? super Boolean, Unit> onLoading,
      Function1<? super String, ConversationsFeedPageResult> asDataResult) {
    // Injected values come first and call-time values after, in the constructor's order. The
    // callbacks are passed through as given and are not invoked here.
    return newInstance(ioDispatcherProvider.get(), feedFetcherProvider.get(), assetId, pageOneCompletion, onLoading, asDataResult);
  }

  public static ConversationsFeedRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConversationsFeedFetcher> feedFetcherProvider) {
    return new ConversationsFeedRemoteDataSource_Factory(ioDispatcherProvider, feedFetcherProvider);
  }

  /**
   * The parameter order mirrors the ConversationsFeedRemoteDataSource constructor, so changing
   * that constructor means changing this signature and the call in get().
   */
  public static ConversationsFeedRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher,
      ConversationsFeedFetcher feedFetcher, String assetId,
      Function0<? extends CompletableDeferred<Unit>> pageOneCompletion,
      Function1<? super Boolean, Unit> onLoading,
      Function1<? super String, ConversationsFeedPageResult> asDataResult) {
    return new ConversationsFeedRemoteDataSource(ioDispatcher, feedFetcher, assetId, pageOneCompletion, onLoading, asDataResult);
  }
}

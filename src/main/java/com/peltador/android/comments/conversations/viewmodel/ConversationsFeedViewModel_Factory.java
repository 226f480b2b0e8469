/*
 * Creates the conversations feed view model from seven dependencies. The factory stores one
 * provider per constructor argument. get resolves all of them and forwards the values to
 * newInstance, which calls the view model's constructor in the same order. create is the only way
 * to build the factory, because its constructor is private. newInstance lets callers that already
 * hold the values skip the providers entirely.
 */
package com.peltador.android.comments.conversations.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics;
import com.peltador.android.comments.data.repository.ConversationsFeedRepository;
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository;
import com.peltador.android.comments.data.repository.RepliesRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import com.peltador.android.utils.NetworkStatus;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConversationsFeedViewModel_Factory implements Factory<ConversationsFeedViewModel> {
  private final Provider<ConversationsFeedRepository> feedRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<ConversationsAnalytics> analyticsProvider;

  // Feeds the flagRecommendedRepository argument of the view model constructor.
  private final Provider<FlaggedRecommendedRepository> flagRecommendedRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepliesRepository> repliesRepositoryProvider;

  // Supplies the constructor's defaultDispatcher argument.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private ConversationsFeedViewModel_Factory(
      Provider<ConversationsFeedRepository> feedRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<ConversationsAnalytics> analyticsProvider,
      Provider<FlaggedRecommendedRepository> flagRecommendedRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.analyticsProvider = analyticsProvider;
    this.flagRecommendedRepositoryProvider = flagRecommendedRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ConversationsFeedViewModel get() {
    // Providers are resolved left to right on every call, so each get builds a new view model with
    // freshly requested dependencies. If any provider throws, the constructor is never reached.
    return newInstance(feedRepositoryProvider.get(), networkStatusProvider.get(), analyticsProvider.get(), flagRecommendedRepositoryProvider.get(), savedStateHandleProvider.get(), repliesRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static ConversationsFeedViewModel_Factory create(
      Provider<ConversationsFeedRepository> feedRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<ConversationsAnalytics> analyticsProvider,
      Provider<FlaggedRecommendedRepository> flagRecommendedRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Every argument has a distinct type, so passing them in the wrong order fails to compile.
    return new ConversationsFeedViewModel_Factory(feedRepositoryProvider, networkStatusProvider, analyticsProvider, flagRecommendedRepositoryProvider, savedStateHandleProvider, repliesRepositoryProvider, defaultDispatcherProvider);
  }

  public static ConversationsFeedViewModel newInstance(ConversationsFeedRepository feedRepository,
      NetworkStatus networkStatus, ConversationsAnalytics analytics,
      FlaggedRecommendedRepository flagRecommendedRepository, SavedStateHandle savedStateHandle,
      RepliesRepository repliesRepository, CoroutineDispatcher defaultDispatcher) {
    // This order is the view model constructor's order; changing that constructor means changing
    // this call and get together.
    return new ConversationsFeedViewModel(feedRepository, networkStatus, analytics, flagRecommendedRepository, savedStateHandle, repliesRepository, defaultDispatcher);
  }
}

/*
 * Creates the promo view model from a feed repository, analytics and network status. get resolves
 * the three stored providers in constructor order and passes the values to newInstance. create is
 * the public way to build the factory, because its constructor is private.
 */
package com.peltador.android.comments.conversations.viewmodel;

import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics;
import com.peltador.android.comments.data.repository.ConversationsFeedRepository;

import dagger.internal.Factory;
import com.peltador.android.utils.NetworkStatus;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationsPromoViewModel_Factory implements Factory<ConversationsPromoViewModel> {
  private final Provider<ConversationsFeedRepository> repositoryProvider;

  private final Provider<ConversationsAnalytics> analyticsProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private ConversationsPromoViewModel_Factory(
      Provider<ConversationsFeedRepository> repositoryProvider,
      Provider<ConversationsAnalytics> analyticsProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public ConversationsPromoViewModel get() {
    // Nothing is cached, so each get returns a new view model built from freshly requested
    // dependencies.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), networkStatusProvider.get());
  }

  public static ConversationsPromoViewModel_Factory create(
      Provider<ConversationsFeedRepository> repositoryProvider,
      Provider<ConversationsAnalytics> analyticsProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new ConversationsPromoViewModel_Factory(repositoryProvider, analyticsProvider, networkStatusProvider);
  }

  // Callers that already hold the three values can build the view model here without any
  // providers.
  public static ConversationsPromoViewModel newInstance(ConversationsFeedRepository repository,
      ConversationsAnalytics analytics, NetworkStatus networkStatus) {
    return new ConversationsPromoViewModel(repository, analytics, networkStatus);
  }
}

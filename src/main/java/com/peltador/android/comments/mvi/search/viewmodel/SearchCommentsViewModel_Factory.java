/*
 * Produces SearchCommentsViewModel objects from eight Dagger providers: the search, replies and
 * flagged-recommended repositories, analytics, Application, a network state receiver,
 * SavedStateHandle and a coroutine dispatcher. create stores the providers, and each get call
 * resolves all eight, casts them and passes them through newInstance to the constructor. The same
 * fixed order runs through create, the fields, get and newInstance, and any change to it has to be
 * mirrored in every one of them.
 */
package com.peltador.android.comments.mvi.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.comments.common.analytics.CommentsAnalytics;
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository;
import com.peltador.android.comments.data.repository.RepliesRepository;
import com.peltador.android.comments.data.repository.SearchCommentsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import unnamed.NetworkStateReceiver;
import javax.inject.Provider;

public final class SearchCommentsViewModel_Factory implements Factory {
  private final Provider searchCommentsRepositoryProvider;

  private final Provider commentsAnalyticsProvider;

  private final Provider applicationProvider;

  /**
   * Supplies the value cast to NetworkStateReceiver, passed fourth, between Application and
   * SavedStateHandle.
   */
  private final Provider networkStatusProvider;

  private final Provider savedStateHandleProvider;

  private final Provider repliesRepositoryProvider;

  private final Provider flaggedRecommendedRepositoryProvider;

  /**
   * Its value is cast to CoroutineDispatcher in get and passed last; which dispatcher that is
   * depends on how the provider is bound.
   */
  private final Provider defaultDispatcherProvider;

  /**
   * All eight parameters share the type Provider, so swapping two still compiles. Application
   * comes before SavedStateHandle here, which is not the order WriteNewCommentViewModel_Factory
   * uses.
   */
  private SearchCommentsViewModel_Factory(
      Provider searchCommentsRepositoryProvider,
      Provider commentsAnalyticsProvider,
      Provider applicationProvider,
      Provider networkStatusProvider,
      Provider savedStateHandleProvider,
      Provider repliesRepositoryProvider,
      Provider flaggedRecommendedRepositoryProvider,
      Provider defaultDispatcherProvider) {
    this.searchCommentsRepositoryProvider = searchCommentsRepositoryProvider;
    this.commentsAnalyticsProvider = commentsAnalyticsProvider;
    this.applicationProvider = applicationProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.flaggedRecommendedRepositoryProvider = flaggedRecommendedRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SearchCommentsViewModel get() {
    // Evaluates the eight provider calls left to right, so a provider that throws leaves the later
    // ones unqueried; no instance is cached, so every get makes a new view model and asks each
    // provider again.
    return newInstance(
        (SearchCommentsRepository) searchCommentsRepositoryProvider.get(),
        (CommentsAnalytics) commentsAnalyticsProvider.get(),
        (Application) applicationProvider.get(),
        (NetworkStateReceiver) networkStatusProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get(),
        (RepliesRepository) repliesRepositoryProvider.get(),
        (FlaggedRecommendedRepository) flaggedRecommendedRepositoryProvider.get(),
        (CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  /**
   * Only stores the providers, and none is queried until get is called.
   */
  public static SearchCommentsViewModel_Factory create(
      Provider searchCommentsRepositoryProvider,
      Provider commentsAnalyticsProvider,
      Provider applicationProvider,
      Provider networkStatusProvider,
      Provider savedStateHandleProvider,
      Provider repliesRepositoryProvider,
      Provider flaggedRecommendedRepositoryProvider,
      Provider defaultDispatcherProvider) {
    return new SearchCommentsViewModel_Factory(
        searchCommentsRepositoryProvider,
        commentsAnalyticsProvider,
        applicationProvider,
        networkStatusProvider,
        savedStateHandleProvider,
        repliesRepositoryProvider,
        flaggedRecommendedRepositoryProvider,
        defaultDispatcherProvider);
  }

  /**
   * Forwards its eight arguments unchanged and in the same order to the constructor, with no
   * checks, so it can be called with dependencies built outside Dagger.
   */
  public static SearchCommentsViewModel newInstance(
      SearchCommentsRepository searchCommentsRepository,
      CommentsAnalytics commentsAnalytics,
      Application application,
      NetworkStateReceiver networkStateReceiver,
      SavedStateHandle savedStateHandle,
      RepliesRepository repliesRepository,
      FlaggedRecommendedRepository flaggedRecommendedRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new SearchCommentsViewModel(
        searchCommentsRepository,
        commentsAnalytics,
        application,
        networkStateReceiver,
        savedStateHandle,
        repliesRepository,
        flaggedRecommendedRepository,
        defaultDispatcher);
  }
}

/*
 * Builds WriteNewCommentViewModel objects from six Dagger providers. create only stores the
 * providers, and nothing is resolved until get. get pulls one value from each provider, casts it,
 * and forwards the six values to newInstance and from there to the view model constructor. The
 * argument order is the same in create, get, newInstance and the constructor call, so a change to
 * one must be made in all four.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.comments.common.analytics.WriteNewCommentsAnalyticsTracker;
import com.peltador.android.comments.data.flags.CommentsFeatureFlags;
import com.peltador.android.comments.data.repository.WriteNewCommentRepository;

import dagger.internal.Factory;
import unnamed.NetworkStateReceiver;
import javax.inject.Provider;

public final class WriteNewCommentViewModel_Factory implements Factory {
  private final Provider writeNewCommentRepositoryProvider;

  private final Provider writeNewCommentsAnalyticsProvider;

  private final Provider savedStateHandleProvider;

  private final Provider applicationProvider;

  /**
   * Named networkStatusProvider, yet get casts its value to NetworkStateReceiver, which
   * newInstance receives as networkStateReceiver.
   */
  private final Provider networkStatusProvider;

  private final Provider featureFlagsProvider;

  /**
   * Every parameter is typed Provider, so a swapped argument compiles. The mismatch only shows as
   * a ClassCastException in get().
   */
  private WriteNewCommentViewModel_Factory(
      Provider writeNewCommentRepositoryProvider,
      Provider writeNewCommentsAnalyticsProvider,
      Provider savedStateHandleProvider,
      Provider applicationProvider,
      Provider networkStatusProvider,
      Provider featureFlagsProvider) {
    this.writeNewCommentRepositoryProvider = writeNewCommentRepositoryProvider;
    this.writeNewCommentsAnalyticsProvider = writeNewCommentsAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public WriteNewCommentViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is queried first and a
    // failure there leaves the other five uncalled; every call returns a new view model.
    return newInstance(
        (WriteNewCommentRepository) writeNewCommentRepositoryProvider.get(),
        (WriteNewCommentsAnalyticsTracker) writeNewCommentsAnalyticsProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get(),
        (Application) applicationProvider.get(),
        (NetworkStateReceiver) networkStatusProvider.get(),
        (CommentsFeatureFlags) featureFlagsProvider.get());
  }

  public static WriteNewCommentViewModel_Factory create(
      Provider writeNewCommentRepositoryProvider,
      Provider writeNewCommentsAnalyticsProvider,
      Provider savedStateHandleProvider,
      Provider applicationProvider,
      Provider networkStatusProvider,
      Provider featureFlagsProvider) {
    return new WriteNewCommentViewModel_Factory(
        writeNewCommentRepositoryProvider,
        writeNewCommentsAnalyticsProvider,
        savedStateHandleProvider,
        applicationProvider,
        networkStatusProvider,
        featureFlagsProvider);
  }

  /**
   * Skips the providers for callers that already hold the dependencies, forwarding each argument
   * unchanged and unchecked to the constructor in the same order.
   */
  public static WriteNewCommentViewModel newInstance(
      WriteNewCommentRepository writeNewCommentRepository,
      WriteNewCommentsAnalyticsTracker writeNewCommentsAnalytics,
      SavedStateHandle savedStateHandle,
      Application application,
      NetworkStateReceiver networkStateReceiver,
      CommentsFeatureFlags featureFlags) {
    return new WriteNewCommentViewModel(
        writeNewCommentRepository,
        writeNewCommentsAnalytics,
        savedStateHandle,
        application,
        networkStateReceiver,
        featureFlags);
  }
}

/*
 * Creates a CommentsConfig for the dependency graph. Each get() resolves preferences and the
 * application eagerly but wraps the fetcher provider in a Lazy.
 */
package com.peltador.android.comments;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import com.peltador.android.utils.AppPreferences;

public final class CommentsConfig_Factory implements Factory<CommentsConfig> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CommentFetcher> commentFetcherProvider;

  private final Provider<Application> applicationProvider;

  public CommentsConfig_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CommentFetcher> commentFetcherProvider, Provider<Application> applicationProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.commentFetcherProvider = commentFetcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentsConfig get() {
    // DoubleCheck.lazy defers CommentFetcher creation until the config first calls get() on the
    // Lazy, then returns that same instance from it afterwards. Each factory get() builds a new
    // config with a new Lazy.
    return newInstance(appPreferencesProvider.get(), DoubleCheck.lazy(commentFetcherProvider), applicationProvider.get());
  }

  /**
   * Captures the three providers without resolving any of them.
   */
  public static CommentsConfig_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<CommentFetcher> commentFetcherProvider, Provider<Application> applicationProvider) {
    return new CommentsConfig_Factory(appPreferencesProvider, commentFetcherProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold the values; it skips provider resolution and the
   * Lazy wrapping.
   */
  public static CommentsConfig newInstance(AppPreferences appPreferences, Lazy<CommentFetcher> commentFetcher,
      Application application) {
    return new CommentsConfig(appPreferences, commentFetcher, application);
  }
}

/*
 * Dagger factory that builds an ArticleWebViewClient from a Fragment and an
 * ArticlePerformanceTracker, each pulled from its provider on every get().
 */
package com.peltador.android.readerhybrid;

import androidx.fragment.app.Fragment;

import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentTrackerFactory implements Factory<ArticleWebViewClient> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ArticlePerformanceTracker> performanceTrackerProvider;

  public FragmentTrackerFactory(Provider<Fragment> fragmentProvider,
      Provider<ArticlePerformanceTracker> performanceTrackerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public ArticleWebViewClient get() {
    // Each call constructs a new client and nothing is cached here, so any sharing depends on how
    // the component scopes this binding.
    return provideTracker(fragmentProvider.get(), performanceTrackerProvider.get());
  }

  public static ArticleWebViewClient provideTracker(Fragment fragment, ArticlePerformanceTracker performanceTracker) {
    // There is no null check, unlike the module-backed factories; a constructor result cannot be
    // null.
    return new ArticleWebViewClient(fragment, performanceTracker);
  }
}

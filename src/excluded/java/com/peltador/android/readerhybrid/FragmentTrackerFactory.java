package com.peltador.android.readerhybrid;

import androidx.fragment.app.Fragment;

import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker;

import dagger.internal.Factory;

public final class FragmentTrackerFactory implements Factory<ArticleWebViewClient> {

  /**
   * Builds a new client on every call; nothing is cached here.
   */
  public static ArticleWebViewClient provideTracker(Fragment fragment, ArticlePerformanceTracker performanceTracker) {
    return new ArticleWebViewClient(fragment, performanceTracker);
  }
}

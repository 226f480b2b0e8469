/*
 * Builds a WebViewClientProgressWrapper from a fragment and an article performance tracker through
 * one static method, which passes both straight to the wrapper's constructor.
 */
package com.peltador.android.fragment.article;

import androidx.fragment.app.Fragment;

import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker;

import dagger.internal.Factory;

public final class ProgressWrapperFactory implements Factory<WebViewClientProgressWrapper> {
  public static WebViewClientProgressWrapper createProgressWrapper(Fragment fragment,
      ArticlePerformanceTracker articlePerformanceTracker) {
    return new WebViewClientProgressWrapper(fragment, articlePerformanceTracker);
  }
}

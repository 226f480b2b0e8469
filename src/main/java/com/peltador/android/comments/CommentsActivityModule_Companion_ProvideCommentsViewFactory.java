/*
 * Builds a MenuCommentsView for Dagger: each get() fetches an Activity from the stored provider
 * and hands it to the module's companion provide method, failing if that returns null.
 */
package com.peltador.android.comments;

import android.app.Activity;

import com.peltador.android.comments.di.CommentsActivityModule;
import com.peltador.android.comments.menu.view.MenuCommentsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsActivityModule_Companion_ProvideCommentsViewFactory implements Factory {
  /**
   * Raw provider, queried on every get() rather than once at construction.
   */
  private final Provider activityProvider;

  private CommentsActivityModule_Companion_ProvideCommentsViewFactory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static CommentsActivityModule_Companion_ProvideCommentsViewFactory create(
      Provider activityProvider) {
    return new CommentsActivityModule_Companion_ProvideCommentsViewFactory(activityProvider);
  }

  /**
   * Static, so callable without a factory instance; a null result from the module throws instead
   * of being returned.
   */
  public static MenuCommentsView provideCommentsView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(
        CommentsActivityModule.Companion.provideCommentsView(activity));
  }

  @Override
  public MenuCommentsView get() {
    // The cast is needed because the provider is raw; a non-Activity value throws
    // ClassCastException.
    return provideCommentsView((Activity) activityProvider.get());
  }
}

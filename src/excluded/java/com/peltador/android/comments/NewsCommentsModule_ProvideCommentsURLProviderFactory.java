/*
 * Supplies a URLProvider to the injection graph. On each get call it takes a Resources and an
 * AppPreferences from its two providers and passes them, in that order, to
 * NewsCommentsModule.INSTANCE.provideCommentsURLProvider. Nothing is cached, so every get call
 * fetches fresh dependencies and calls the module again.
 */
package com.peltador.android.comments;

import android.content.res.Resources;

import com.peltador.android.comments.data.module.URLProvider;
import com.peltador.android.utils.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsCommentsModule_ProvideCommentsURLProviderFactory implements Factory<URLProvider> {

  private final Provider<Resources> resProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Private, so instances come only from create.
   */
  private NewsCommentsModule_ProvideCommentsURLProviderFactory(
      Provider<Resources> resProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.resProvider = resProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public URLProvider get() {
    return provideCommentsURLProvider(resProvider.get(), appPreferencesProvider.get());
  }

  public static NewsCommentsModule_ProvideCommentsURLProviderFactory create(
      Provider<Resources> resProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new NewsCommentsModule_ProvideCommentsURLProviderFactory(resProvider, appPreferencesProvider);
  }

  /**
   * Static, so callers that already hold the values can skip the providers; if the module returns
   * null, checkNotNullFromProvides throws instead of passing null on.
   */
  public static URLProvider provideCommentsURLProvider(Resources resources, AppPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        NewsCommentsModule.INSTANCE.provideCommentsURLProvider(resources, preferences));
  }
}

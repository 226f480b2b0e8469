package com.peltador.android.widget.data.cache;

import android.content.SharedPreferences;

import com.peltador.android.widget.data.source.WidgetHeadlinesSource;

import java.io.File;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Supplies a new WidgetHeadlinesStore on every get(); no instance is kept, so each call reads all
 * three providers again.
 */
public final class WidgetHeadlinesStore_Factory implements Factory<WidgetHeadlinesStore> {
  private final Provider2<SharedPreferences> prefsProvider;

  private final Provider2<File> baseDirProvider;

  private final Provider2<WidgetHeadlinesSource> headlinesSourceProvider;

  private WidgetHeadlinesStore_Factory(Provider2<SharedPreferences> prefsProvider,
      Provider2<File> baseDirProvider, Provider2<WidgetHeadlinesSource> headlinesSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.baseDirProvider = baseDirProvider;
    this.headlinesSourceProvider = headlinesSourceProvider;
  }

  @Override
  public WidgetHeadlinesStore get() {
    // Arguments follow the store constructor's order: prefs, then the base directory, then the
    // headlines source.
    return newInstance(prefsProvider.get(), baseDirProvider.get(), headlinesSourceProvider.get());
  }

  public static WidgetHeadlinesStore_Factory create(
      Provider2<SharedPreferences> prefsProvider, Provider2<File> baseDirProvider,
      Provider2<WidgetHeadlinesSource> headlinesSourceProvider) {
    return new WidgetHeadlinesStore_Factory(prefsProvider, baseDirProvider, headlinesSourceProvider);
  }

  public static WidgetHeadlinesStore newInstance(SharedPreferences prefs, File baseDir,
      WidgetHeadlinesSource headlinesSource) {
    return new WidgetHeadlinesStore(prefs, baseDir, headlinesSource);
  }
}

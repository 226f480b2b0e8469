/*
 * Builds WidgetHeadlinesStore objects from a SharedPreferences provider, a File provider for the
 * base directory and a WidgetHeadlinesSource provider. create() captures the providers. get()
 * resolves one value from each and hands them to newInstance(), which calls the store constructor
 * with prefs, directory and source in that order.
 */
package com.peltador.android.widget.data.cache;

import android.content.SharedPreferences;

import com.peltador.android.widget.data.source.WidgetHeadlinesSource;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetHeadlinesStore_Factory implements Factory<WidgetHeadlinesStore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<File> baseDirProvider;

  private final Provider<WidgetHeadlinesSource> headlinesSourceProvider;

  private WidgetHeadlinesStore_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<File> baseDirProvider, Provider<WidgetHeadlinesSource> headlinesSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.baseDirProvider = baseDirProvider;
    this.headlinesSourceProvider = headlinesSourceProvider;
  }

  @Override
  public WidgetHeadlinesStore get() {
    // Each provider is read on every call, so this factory adds no caching of its own. Reuse of a
    // store or its inputs comes only from how the supplied providers behave.
    return newInstance(prefsProvider.get(), baseDirProvider.get(), headlinesSourceProvider.get());
  }

  public static WidgetHeadlinesStore_Factory create(
      Provider<SharedPreferences> prefsProvider, Provider<File> baseDirProvider,
      Provider<WidgetHeadlinesSource> headlinesSourceProvider) {
    return new WidgetHeadlinesStore_Factory(prefsProvider, baseDirProvider, headlinesSourceProvider);
  }

  public static WidgetHeadlinesStore newInstance(SharedPreferences prefs, File baseDir,
      WidgetHeadlinesSource headlinesSource) {
    return new WidgetHeadlinesStore(prefs, baseDir, headlinesSource);
  }
}

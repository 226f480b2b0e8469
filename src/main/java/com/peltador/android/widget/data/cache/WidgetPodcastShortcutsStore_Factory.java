/*
 * Supplies WidgetPodcastShortcutsStore instances, each built from shared preferences, a base
 * directory and a WidgetPodcastSource. create() fixes the three providers for the factory's
 * lifetime. get() resolves them and delegates to the static newInstance(), which code already
 * holding the three values can call directly to build a store without providers.
 */
package com.peltador.android.widget.data.cache;

import android.content.SharedPreferences;

import com.peltador.android.widget.data.source.WidgetPodcastSource;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetPodcastShortcutsStore_Factory implements Factory<WidgetPodcastShortcutsStore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<File> baseDirProvider;

  private final Provider<WidgetPodcastSource> podcastSourceProvider;

  private WidgetPodcastShortcutsStore_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<File> baseDirProvider, Provider<WidgetPodcastSource> podcastSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.baseDirProvider = baseDirProvider;
    this.podcastSourceProvider = podcastSourceProvider;
  }

  @Override
  public WidgetPodcastShortcutsStore get() {
    // The providers are resolved in argument order on every call. Nothing here checks for null, so
    // whatever the providers return reaches the store constructor as is.
    return newInstance(prefsProvider.get(), baseDirProvider.get(), podcastSourceProvider.get());
  }

  public static WidgetPodcastShortcutsStore_Factory create(
      Provider<SharedPreferences> prefsProvider, Provider<File> baseDirProvider,
      Provider<WidgetPodcastSource> podcastSourceProvider) {
    return new WidgetPodcastShortcutsStore_Factory(prefsProvider, baseDirProvider, podcastSourceProvider);
  }

  public static WidgetPodcastShortcutsStore newInstance(SharedPreferences prefs, File baseDir,
      WidgetPodcastSource podcastSource) {
    return new WidgetPodcastShortcutsStore(prefs, baseDir, podcastSource);
  }
}

package com.peltador.android.widget.data.cache;

import android.content.SharedPreferences;

import com.peltador.android.widget.data.source.WidgetPodcastSource;

import java.io.File;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Supplies a new WidgetPodcastShortcutsStore on every get(); no instance is kept, so each call
 * reads all three providers again.
 */
public final class WidgetPodcastShortcutsStore_Factory implements Factory<WidgetPodcastShortcutsStore> {
  private final Provider2<SharedPreferences> prefsProvider;

  private final Provider2<File> baseDirProvider;

  private final Provider2<WidgetPodcastSource> podcastSourceProvider;

  private WidgetPodcastShortcutsStore_Factory(Provider2<SharedPreferences> prefsProvider,
      Provider2<File> baseDirProvider, Provider2<WidgetPodcastSource> podcastSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.baseDirProvider = baseDirProvider;
    this.podcastSourceProvider = podcastSourceProvider;
  }

  @Override
  public WidgetPodcastShortcutsStore get() {
    // Arguments follow the store constructor's order: prefs, then the base directory, then the
    // podcast source.
    return newInstance(prefsProvider.get(), baseDirProvider.get(), podcastSourceProvider.get());
  }

  public static WidgetPodcastShortcutsStore_Factory create(
      Provider2<SharedPreferences> prefsProvider, Provider2<File> baseDirProvider,
      Provider2<WidgetPodcastSource> podcastSourceProvider) {
    return new WidgetPodcastShortcutsStore_Factory(prefsProvider, baseDirProvider, podcastSourceProvider);
  }

  public static WidgetPodcastShortcutsStore newInstance(SharedPreferences prefs, File baseDir,
      WidgetPodcastSource podcastSource) {
    return new WidgetPodcastShortcutsStore(prefs, baseDir, podcastSource);
  }
}

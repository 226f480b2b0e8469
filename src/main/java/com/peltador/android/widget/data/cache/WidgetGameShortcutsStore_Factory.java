/*
 * Builds WidgetGameShortcutsStore objects from three providers: shared preferences, a base
 * directory and a WidgetGameSource. create() stores the providers once. Each get() pulls one value
 * from every provider and passes them to newInstance(), which calls the store constructor in the
 * order prefs, directory, source.
 */
package com.peltador.android.widget.data.cache;

import android.content.SharedPreferences;

import com.peltador.android.widget.data.source.WidgetGameSource;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetGameShortcutsStore_Factory implements Factory<WidgetGameShortcutsStore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<File> baseDirProvider;

  private final Provider<WidgetGameSource> gameSourceProvider;

  private WidgetGameShortcutsStore_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<File> baseDirProvider, Provider<WidgetGameSource> gameSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.baseDirProvider = baseDirProvider;
    this.gameSourceProvider = gameSourceProvider;
  }

  @Override
  public WidgetGameShortcutsStore get() {
    // Every call asks all three providers again, so whether two stores share a preferences file,
    // directory or source depends on how those providers are scoped, not on this factory.
    return newInstance(prefsProvider.get(), baseDirProvider.get(), gameSourceProvider.get());
  }

  public static WidgetGameShortcutsStore_Factory create(
      Provider<SharedPreferences> prefsProvider, Provider<File> baseDirProvider,
      Provider<WidgetGameSource> gameSourceProvider) {
    return new WidgetGameShortcutsStore_Factory(prefsProvider, baseDirProvider, gameSourceProvider);
  }

  public static WidgetGameShortcutsStore newInstance(SharedPreferences prefs, File baseDir,
      WidgetGameSource gameSource) {
    return new WidgetGameShortcutsStore(prefs, baseDir, gameSource);
  }
}

/*
 * Supplies the widget shortcut SharedPreferences. get() resolves a Context and forwards it through
 * provideWidgetShortcutPrefs() to WidgetModule.Companion, with a null check on what comes back.
 */
package com.peltador.android.widget.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetModule_Companion_ProvideWidgetShortcutPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private WidgetModule_Companion_ProvideWidgetShortcutPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideWidgetShortcutPrefs(contextProvider.get());
  }

  public static WidgetModule_Companion_ProvideWidgetShortcutPrefsFactory create(
      Provider<Context> contextProvider) {
    return new WidgetModule_Companion_ProvideWidgetShortcutPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideWidgetShortcutPrefs(Context context) {
    // A null result from the module method stops with an exception here, so any SharedPreferences
    // handed out by this factory is non-null.
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideWidgetShortcutPrefs(context));
  }
}

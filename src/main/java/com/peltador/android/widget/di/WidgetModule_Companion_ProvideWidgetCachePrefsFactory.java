/*
 * Supplies the widget cache SharedPreferences. get() resolves a Context and passes it to the
 * static provideWidgetCachePrefs(), which calls WidgetModule.Companion and checks the result.
 */
package com.peltador.android.widget.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetModule_Companion_ProvideWidgetCachePrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private WidgetModule_Companion_ProvideWidgetCachePrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideWidgetCachePrefs(contextProvider.get());
  }

  public static WidgetModule_Companion_ProvideWidgetCachePrefsFactory create(
      Provider<Context> contextProvider) {
    return new WidgetModule_Companion_ProvideWidgetCachePrefsFactory(contextProvider);
  }

  public static SharedPreferences provideWidgetCachePrefs(Context context) {
    // checkNotNullFromProvides throws if the module method returns null. Injection fails here
    // instead of handing a null preferences object to a store.
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideWidgetCachePrefs(context));
  }
}

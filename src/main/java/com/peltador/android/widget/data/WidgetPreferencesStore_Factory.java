/*
 * Wraps a SharedPreferences from a provider in a new WidgetPreferencesStore on each get call.
 */
package com.peltador.android.widget.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetPreferencesStore_Factory implements Factory {
  private final Provider prefsProvider;

  private WidgetPreferencesStore_Factory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WidgetPreferencesStore get() {
    // Whatever the provider returns on this call is used as is; a value that is not a
    // SharedPreferences throws ClassCastException.
    return newInstance((SharedPreferences) prefsProvider.get());
  }

  public static WidgetPreferencesStore_Factory create(
      Provider prefsProvider) {
    return new WidgetPreferencesStore_Factory(prefsProvider);
  }

  public static WidgetPreferencesStore newInstance(SharedPreferences prefs) {
    return new WidgetPreferencesStore(prefs);
  }
}

package com.peltador.android.devsettings.home;

/**
 * The generated component injector of {@link DevSettingsActivity}: the activity casts its
 * activity component to this and injects itself when it is created.
 */
public interface DevSettingsActivity_GeneratedInjector {
  void injectDevSettingsActivity(DevSettingsActivity activity);
}

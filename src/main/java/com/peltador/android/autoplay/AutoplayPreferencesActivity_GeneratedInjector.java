package com.peltador.android.autoplay;

/**
 * Hilt's entry point of {@link AutoplayPreferencesActivity} into the activity component, which implements it;
 * {@link Hilt_AutoplayPreferencesActivity} injects through it.
 */
public interface AutoplayPreferencesActivity_GeneratedInjector {
  void inject(AutoplayPreferencesActivity activity);
}

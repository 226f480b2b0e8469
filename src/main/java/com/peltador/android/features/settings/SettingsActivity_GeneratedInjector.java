package com.peltador.android.features.settings;

/**
 * Hilt's injector entry for {@link SettingsActivity}, implemented by the activity component.
 */
public interface SettingsActivity_GeneratedInjector {
    void injectSettings(SettingsActivity activity);
}

package com.peltador.android.features.settings.push;

/**
 * Hilt's injector entry for {@link NotificationsSettingsActivity}, implemented by the activity component.
 */
public interface NotificationsSettingsActivity_GeneratedInjector {
    void inject(NotificationsSettingsActivity activity);
}

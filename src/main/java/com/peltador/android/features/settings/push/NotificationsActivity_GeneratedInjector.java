package com.peltador.android.features.settings.push;

/**
 * Hilt's injector entry for {@link NotificationsActivity}, implemented by the activity component.
 */
public interface NotificationsActivity_GeneratedInjector {
    void inject(NotificationsActivity activity);
}

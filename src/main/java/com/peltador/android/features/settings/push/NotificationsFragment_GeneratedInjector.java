package com.peltador.android.features.settings.push;

/**
 * Hilt's injector entry for {@link NotificationsFragment}, implemented by the fragment component.
 */
public interface NotificationsFragment_GeneratedInjector {
    void inject(NotificationsFragment notificationsFragment);
}

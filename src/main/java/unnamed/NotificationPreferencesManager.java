package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.pushmessaging.model.PushSettingsStore;

/**
 * A binding of the app's graph (createNotificationPreferencesManager(): the notification defaults,
 * the app's preferences, its resources and the push settings); no code uses any of its members.
 */
public final class NotificationPreferencesManager {
    private final NotificationPreferencesDefaults defaults;
    private final SharedPreferences preferences;
    private final Resources resources;
    private final PushSettingsStore settings;

    public NotificationPreferencesManager(NotificationPreferencesDefaults defaults, SharedPreferences preferences,
            Resources resources, PushSettingsStore settings) {
        this.defaults = defaults;
        this.preferences = preferences;
        this.resources = resources;
        this.settings = settings;
    }
}

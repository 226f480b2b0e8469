package unnamed;

import com.peltador.android.features.settings.push.NotificationsSettingsFragment;
import com.peltador.android.utils.AppPreferences;

/**
 * Hilt's members injector of {@link NotificationsSettingsFragment}: one static setter a field, as the fragment component calls them.
 */
public final class NotificationsSettingsFragmentInjector {
    private NotificationsSettingsFragmentInjector() {}

    public static void injectAppPreferences(NotificationsSettingsFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectEventCollector(NotificationsSettingsFragment instance, EventCollector eventCollector) {
        instance.eventCollector = eventCollector;
    }
}

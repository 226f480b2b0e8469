/*
 * Declares one method that binds a NotificationsSettingsFragment; the binding itself is left to
 * implementations.
 */
package unnamed;

import com.peltador.android.features.settings.push.NotificationsSettingsFragment;

public interface NotificationsSettingsBinder {
    void bindNotificationsSettings(NotificationsSettingsFragment notificationsSettingsFragment);
}

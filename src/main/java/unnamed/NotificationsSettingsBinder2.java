/*
 * Declares one operation that receives the notifications settings activity instance to bind.
 */
package unnamed;

import com.peltador.android.features.settings.push.NotificationsSettingsActivity;

public interface NotificationsSettingsBinder2 {
    void bindNotificationsSettings(NotificationsSettingsActivity notificationsSettingsActivity);
}

/*
 * Receives a notification channel together with its new enabled state.
 */
package unnamed;

import com.peltador.android.push.NotificationsChannel;

public interface NotificationChannelCallback {
    void onChannelChanged(NotificationsChannel notificationsChannel, boolean enabled);
}

/*
 * Callback that receives the NotificationParsingJobService after a notification has been parsed.
 */
package unnamed;

import com.peltador.android.notification.NotificationParsingJobService;

public interface NotificationJobCallback {
    void onNotificationParsed(final NotificationParsingJobService notificationParsingJobService);
}

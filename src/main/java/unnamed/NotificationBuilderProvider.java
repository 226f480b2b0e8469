package unnamed;

import android.app.Notification;

/**
 * Notification provider interface used to create a notification.
 */
public interface NotificationBuilderProvider {

  /**
   * Returns a Notification.Builder
   *
   * @return A notification builder
   */
  Notification.Builder createBuilder();
}

package unnamed;

import com.peltador.android.notification.NotificationTrampolineActivity;

/**
 * The generated injector of NotificationTrampolineActivity: the component's inject method (the
 * Hilt base casts its component to this type) and the router field's setter.
 */
public interface NotificationTrampolineActivityInjector {
  void injectNotificationTrampolineActivity(NotificationTrampolineActivity activity);

  static void injectNotificationRouter(NotificationTrampolineActivity instance, NotificationRouter notificationRouter) {
    instance.notificationRouter = notificationRouter;
  }
}

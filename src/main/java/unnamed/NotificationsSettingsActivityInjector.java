package unnamed;

import com.peltador.android.features.settings.push.NotificationsSettingsActivity;

/**
 * The members injector of {@link NotificationsSettingsActivity}, in Hilt's generated form: the
 * method only assigns the field.
 */
public final class NotificationsSettingsActivityInjector {
  private NotificationsSettingsActivityInjector() {
  }

  public static void injectEventSender(NotificationsSettingsActivity instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}

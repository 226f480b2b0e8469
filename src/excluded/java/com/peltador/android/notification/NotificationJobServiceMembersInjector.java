package com.peltador.android.notification;

import com.peltador.android.notification.parsing.NotificationIntentParser;
import dagger.MembersInjector;


public final class NotificationJobServiceMembersInjector implements MembersInjector<NotificationParsingJobService> {
  public static void injectNotificationIntentParser(
      NotificationParsingJobService instance,
      NotificationIntentParser notificationIntentParser) {
    // Direct assignment, so the field must stay non-private and reachable from this package. A
    // null argument is stored unchanged.
    instance.notificationIntentParser = notificationIntentParser;
  }
}

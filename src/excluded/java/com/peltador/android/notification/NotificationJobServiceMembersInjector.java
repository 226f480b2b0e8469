package com.peltador.android.notification;

import com.peltador.android.notification.parsing.NotificationIntentParser;

import unnamed.r91;

public final class NotificationJobServiceMembersInjector implements r91<NotificationParsingJobService> {
  public static void injectNotificationIntentParser(
      NotificationParsingJobService instance,
      NotificationIntentParser notificationIntentParser) {
    // Direct assignment, so the field must stay non-private and reachable from this package. A
    // null argument is stored unchanged.
    instance.notificationIntentParser = notificationIntentParser;
  }
}

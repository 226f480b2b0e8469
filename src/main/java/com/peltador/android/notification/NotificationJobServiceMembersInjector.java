/*
 * Dagger members injector that gives a NotificationParsingJobService its NotificationIntentParser.
 * The Provider is stored at construction and queried once per injectMembers call. The value is
 * assigned directly to the service's field through the static setter, which generated code can
 * also call without an instance.
 */
package com.peltador.android.notification;

import com.peltador.android.notification.parsing.NotificationIntentParser;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class NotificationJobServiceMembersInjector implements MembersInjector<NotificationParsingJobService> {
  private final Provider<NotificationIntentParser> notificationIntentParserProvider;

  public NotificationJobServiceMembersInjector(Provider<NotificationIntentParser> notificationIntentParserProvider) {
    this.notificationIntentParserProvider = notificationIntentParserProvider;
  }

  @Override
  public void injectMembers(NotificationParsingJobService instance) {
    // Each call gets a new value from the provider and overwrites the field.
    injectNotificationIntentParser(instance, notificationIntentParserProvider.get());
  }

  public static MembersInjector<NotificationParsingJobService> create(Provider<NotificationIntentParser> notificationIntentParserProvider) {
    return new NotificationJobServiceMembersInjector(notificationIntentParserProvider);
  }

  public static void injectNotificationIntentParser(
      NotificationParsingJobService instance,
      NotificationIntentParser notificationIntentParser) {
    instance.notificationIntentParser = notificationIntentParser;
  }
}

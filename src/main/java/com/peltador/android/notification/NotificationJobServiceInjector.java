/*
 * Interface that the generated component must implement so NotificationParsingJobService can be
 * injected.
 */
package com.peltador.android.notification;

public interface NotificationJobServiceInjector {
  void inject(NotificationParsingJobService service);
}

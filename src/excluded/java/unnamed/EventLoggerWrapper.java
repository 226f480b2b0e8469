/*
 * Adapts an EventLogger to the EventListenerBase callback: every onEvent call forwards its action
 * and label unchanged to EventLogger.log.
 */
package unnamed;

public final class EventLoggerWrapper extends EventListenerBase {
   public final EventLogger eventLogger;

   public EventLoggerWrapper(EventLogger eventLogger) {
      this.eventLogger = eventLogger;
   }

   public final EventLogger getEventLogger() {
      return this.eventLogger;
   }

   @Override
   public final void onEvent(String eventAction, String eventLabel) {
      this.eventLogger.log(eventAction, eventLabel);
   }
}

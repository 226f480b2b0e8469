/*
 * Bundles ten collaborators for a task into one holder. The constructor stores each argument in a
 * final field, and every getter returns its field unchanged, so the values are fixed once the
 * holder is built.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class TaskDependencies {
   public final SessionStore sessionStore;
   public final EventLog eventLog;
   /**
    * Declared as AdWebView even though it is named timer, and getTimer hands callers that type.
    */
   public final AdWebView timer;
   /**
    * The type is MetadataSink, not a retry type, whatever the field name says.
    */
   public final MetadataSink retryPolicy;
   public final BackoffPolicy backoff;
   public final ClientFactory clientFactory;
   public final TaskScheduler scheduler;
   public final MetricsRecorder metrics;
   public final TaskLogger logger;
   /**
    * A scheduled future held next to the other collaborators; this holder only stores it and never
    * cancels it or waits on it.
    */
   public final ScheduledFuture timeoutFuture;

   /**
    * No argument is checked, so null values are stored as given and surface only when a caller
    * uses them.
    */
   public TaskDependencies(SessionStore sessionStore,
                           EventLog eventLog,
                           AdWebView timer,
                           MetadataSink retryPolicy,
                           BackoffPolicy backoff,
                           ClientFactory clientFactory,
                           TaskScheduler scheduler,
                           MetricsRecorder metrics,
                           TaskLogger logger,
                           ScheduledFuture timeoutFuture) {
      this.sessionStore = sessionStore;
      this.eventLog = eventLog;
      this.timer = timer;
      this.retryPolicy = retryPolicy;
      this.backoff = backoff;
      this.clientFactory = clientFactory;
      this.scheduler = scheduler;
      this.metrics = metrics;
      this.logger = logger;
      this.timeoutFuture = timeoutFuture;

   }

   public final SessionStore getSessionStore() {
      return this.sessionStore;
   }

   public final EventLog getEventLog() {
      return this.eventLog;
   }

   public final AdWebView getTimer() {
      return this.timer;
   }

   public final MetadataSink getRetryPolicy() {
      return this.retryPolicy;
   }

   public final BackoffPolicy getBackoff() {
      return this.backoff;
   }

   public final ClientFactory getClientFactory() {
      return this.clientFactory;
   }

   public final TaskScheduler getScheduler() {
      return this.scheduler;
   }

   public final MetricsRecorder getMetrics() {
      return this.metrics;
   }

   public final TaskLogger getLogger() {
      return this.logger;
   }

   public final ScheduledFuture getTimeoutFuture() {
      return this.timeoutFuture;
   }
}

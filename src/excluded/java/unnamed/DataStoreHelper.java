/*
 * Holds process-wide static state (a default config, an event logger and a current session) behind
 * a singleton whose methods read that state, join two strings and finish tracing on spans.
 */
package unnamed;

public final class DataStoreHelper {
    public static DefaultConfig defaultConfig = new DefaultConfig();
   public static final EventLogger logger = new EventLogger();
   public static Session currentSession;
   public static final DataStoreHelper INSTANCE = new DataStoreHelper();

   public final DefaultConfig getDefaultConfig() {
      return defaultConfig;
   }

   public final Session getCurrentSession() {
      return currentSession;
   }

   public final String concat(String value, String other) {
      String result = JoinableText.from(value).append(JoinableText.from(other)).toString();
      return result;
   }

   public final void flush(MetricsRecorder span) {
      // Spans that are not DelegatingSpan instances, including null, are ignored without error.
      DelegatingSpan ds = span instanceof DelegatingSpan ? (DelegatingSpan)span : null;
      if (ds != null) {
         ds.finishTrace();
      }

   }
}

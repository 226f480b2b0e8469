/*
 * Logger factory in which the class and name lookups return a new no-op logger, and only
 * forNameWithLogger wraps a real InternalLogger.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;

public abstract class LoggerFactory2 {
   public static Logger8 forClass(Class<?> type) {
      return new NoOpLogger();
   }

   public static Logger8 forName(String name) {
      return new NoOpLogger();
   }

   public static Logger8 forNameWithLogger(String name, InternalLogger internalLogger) {
      return new InternalLoggerAdapter(name, internalLogger);
   }
}

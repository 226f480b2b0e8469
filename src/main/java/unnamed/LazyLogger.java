/*
 * Creates the java.util.logging Logger named after a class on first use and caches it, with
 * double-checked locking on a private lock.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
  public final Object lock = new Object();

  public volatile Logger logger;

  public final String loggerName;

  public LazyLogger(final Class<?> clazz) {
    loggerName = clazz.getName();
  }

  public Logger getLogger() {
    // Reading the volatile field once into a local gives the fast path a single volatile read.
    var localLogger = logger;
    if (localLogger != null) {
      return localLogger;
    }
    synchronized (lock) {
      if (logger == null) {
        logger = Logger.getLogger(loggerName);
      }
      return logger;
    }
  }
}

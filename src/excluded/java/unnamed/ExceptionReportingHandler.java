/*
 * Handles uncaught exceptions by first passing the failure to an ExceptionReporter and then to the
 * previously installed default handler, if one exists, so reporting adds to the existing crash
 * handling.
 */
package unnamed;

import java.util.Objects;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler defaultHandler;
   public final ExceptionReporter reporter;

   public ExceptionReportingHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
      this.defaultHandler = defaultHandler;
      Objects.requireNonNull(reporter);
      this.reporter = reporter;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      try {
         this.reporter.reportException(thread, throwable);
      } catch (Throwable reportFailure) {
         // A failing reporter is only logged, and control then falls through to the default
         // handler below.
         try {
            AdsLog.error("AdMob exception reporter failed reporting the exception.");
         } catch (Throwable logFailure) {
            // If even logging throws, the default handler still runs before the logging error is
            // rethrown, so the original crash still reaches it.
            Thread.UncaughtExceptionHandler handler = this.defaultHandler;
            if (handler != null) {
               handler.uncaughtException(thread, throwable);
            }

            throw logFailure;
         }
      }

      Thread.UncaughtExceptionHandler handler = this.defaultHandler;
      if (handler != null) {
         handler.uncaughtException(thread, throwable);
      }
   }
}

/*
 * Static helpers that write to the Android log under the tag "Ads" at debug, info, warn and error
 * levels. Every method first calls isLoggable, which always passes for warn and error and asks
 * Log.isLoggable for lower levels. The plain-message methods hand messages longer than 4000
 * characters to LOG_SPLITTER and log the first chunk under "Ads" and every later chunk under
 * "Ads-cont". warnWithLocation also appends a line number taken from the current thread's stack
 * before delegating to warn or warnWithThrowable.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;

public abstract class AdsLog {
   // Splits long messages into chunks of at most 4000 characters.
   public static final com.google.android.gms.internal.ads.a6 LOG_SPLITTER = com.google.android.gms.internal.ads.a6.c(4000);

   public static void debugWithThrowable(String message, Throwable throwable) {
      // Level 3 is Android's DEBUG, so this logs only when the "Ads" tag is enabled for debug
      // output.
      if (isLoggable(3)) {
         Log.d("Ads", message, throwable);
      }

   }

   public static void warnWithLocation(String message, Throwable throwable) {
      // Level 5 is WARN, which isLoggable always accepts, so this check never blocks; the delegate
      // methods then check the level again.
      if (isLoggable(5)) {
         // A null throwable is routed to the message-only warn so that long messages still get
         // split there.
         if (throwable != null) {
            warnWithThrowable(appendCallerLine(message), throwable);
         } else {
            warn(appendCallerLine(message));
         }
      }

   }

   public static void errorWithThrowable(String message, Throwable throwable) {
      if (isLoggable(6)) {
         Log.e("Ads", message, throwable);
      }

   }

   public static void debug(String message) {
      if (isLoggable(3)) {
         // A 4000-character message goes out in one call; only 4001 characters or more take the
         // splitting path.
         if (message.length() > 4000) {
            boolean first = true;
            Iterator iterator = ((Iterable<String>) LOG_SPLITTER.d(message)).iterator();

            while(iterator.hasNext()) {
               Object next = iterator.next();
               String part = (String)next;
               // The first flag makes only the opening chunk use the "Ads" tag; for example, a
               // message split into three chunks logs one line under "Ads" and two under
               // "Ads-cont".
               if (first) {
                  first = false;
                  Log.d("Ads", part);
               } else {
                  Log.d("Ads-cont", part);
               }
            }
         } else {
            Log.d("Ads", message);
         }
      }

   }

   public static void info(String message) {
      if (isLoggable(4)) {
         // A null message skips splitting and is passed straight to Log.i.
         if (message != null && message.length() > 4000) {
            boolean first = true;
            Iterator iterator = ((Iterable<String>) LOG_SPLITTER.d(message)).iterator();

            while(iterator.hasNext()) {
               Object next = iterator.next();
               String part = (String)next;
               if (first) {
                  first = false;
                  Log.i("Ads", part);
               } else {
                  Log.i("Ads-cont", part);
               }
            }
         } else {
            Log.i("Ads", message);
         }
      }

   }

   public static void warn(String message) {
      if (isLoggable(5)) {
         // Same splitting rule as info, at WARN level.
         if (message != null && message.length() > 4000) {
            boolean first = true;
            Iterator iterator = ((Iterable<String>) LOG_SPLITTER.d(message)).iterator();

            while(iterator.hasNext()) {
               Object next = iterator.next();
               String part = (String)next;
               if (first) {
                  first = false;
                  Log.w("Ads", part);
               } else {
                  Log.w("Ads-cont", part);
               }
            }
         } else {
            Log.w("Ads", message);
         }
      }

   }

   public static void error(String message) {
      if (isLoggable(6)) {
         // Same splitting rule as info, at ERROR level.
         if (message != null && message.length() > 4000) {
            boolean first = true;
            Iterator iterator = ((Iterable<String>) LOG_SPLITTER.d(message)).iterator();

            while(iterator.hasNext()) {
               Object next = iterator.next();
               String part = (String)next;
               if (first) {
                  first = false;
                  Log.e("Ads", part);
               } else {
                  Log.e("Ads-cont", part);
               }
            }
         } else {
            Log.e("Ads", message);
         }
      }

   }

   public static void warnWithThrowable(String message, Throwable throwable) {
      if (isLoggable(5)) {
         Log.w("Ads", message, throwable);
      }

   }

   public static boolean isLoggable(int level) {
      boolean loggable;
      // Levels 5 (WARN) and 6 (ERROR) pass unconditionally; for example, level 4 passes only if
      // Log.isLoggable("Ads", 4) returns true.
      if (level >= 5 || Log.isLoggable("Ads", level)) {
         loggable = true;
      } else {
         loggable = false;
      }

      return loggable;
   }

   public static String appendCallerLine(String message) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      // With fewer than four frames there is no frame at index 3 to read, so the message is
      // returned unchanged.
      if (stackTrace.length >= 4) {
         int lineNumber = stackTrace[3].getLineNumber();
         StringBuilder builder = new StringBuilder(message.length() + 2 + String.valueOf(lineNumber).length());
         builder.append(message).append(" @").append(lineNumber);
         message = builder.toString();
      }

      return message;
   }
}

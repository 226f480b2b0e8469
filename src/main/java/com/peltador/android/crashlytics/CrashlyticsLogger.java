/*
 * Describes a logger that sets custom keys and records messages. Its nested single-instance
 * factory builds the concrete FirebaseCrashlyticsLogger.
 */
package com.peltador.android.crashlytics;

public interface CrashlyticsLogger {
    /**
     * Interface fields are implicitly static and final, so every caller shares this one factory.
     */
    LoggerFactory factory = LoggerFactory.INSTANCE;

    void setCustomKey(String key, String value);

    void log(String message);

    final class LoggerFactory {
        final static LoggerFactory INSTANCE = new LoggerFactory();

        /**
         * The private constructor leaves INSTANCE as the only LoggerFactory.
         */
        private LoggerFactory() {
        }

        public final FirebaseCrashlyticsLogger create() {
            // Returns a new logger on each call, with no caching.
            return new FirebaseCrashlyticsLogger();
        }
    }
}

/*
 * Logging contract taking debug and warning messages, thrown errors, and a clear call.
 */
package com.peltador.android.subauth.util;

public interface SubAuthLogger {

    void logDebug(final String message);

    void logWarning(final String message);

    void logError(final Throwable e);

    public void clear();
}

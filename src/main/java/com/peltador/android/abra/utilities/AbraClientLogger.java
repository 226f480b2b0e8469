/*
 * Logging interface with three levels, each taking one message string.
 */
package com.peltador.android.abra.utilities;

public interface AbraClientLogger {
    void debug(String message);

    void error(String message);

    void info(String message);
}

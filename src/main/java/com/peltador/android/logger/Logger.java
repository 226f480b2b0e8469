/*
 * Logging contract whose methods take a message with varargs arguments, several also a Throwable
 * and one a Throwable alone. The nested Type enum names two kinds, ANDROID and DEFAULT.
 */
package com.peltador.android.logger;

public interface Logger {
    void wtf(Throwable throwable, String message, Object... args);

    void logThrowable(Throwable throwable);

    void warn(Throwable throwable, String message, Object... args);

    void d(String message, Object... args);

    void d(Throwable throwable, String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void w(String message, Object... args);

    enum Type {
        ANDROID,
        DEFAULT
    }
}

/*
 * Unchecked exception whose message is built from a template and arguments, optionally wrapping a
 * cause.
 */
package com.peltador.android.internal.auth.signing;

public class APIException extends RuntimeException {
    public APIException(String message, Object... args) {
        super(formatMessage(message, args));
    }

    public APIException(Throwable throwable, String message, Object... args) {
        super(formatMessage(message, args), throwable);
    }

    // Turns "{}" placeholders into "%s" before formatting
    private static String formatMessage(String message, Object... args) {
        // A null message becomes an empty string, so "bad {} code {}" with "x" and 3 yields "bad x
        // code 3".
        String format = (message == null ? "" : message).replace("{}", "%s");
        return String.format(format, args);
    }
}

package com.peltador.android.analytics.api.exception;

/**
 * Event and Channel are matched on a specific path.
 * when  not matched, this exception is thrown
 */
public class EventRoutingException extends Exception {

    /**
     * The message is formatted once, here. A placeholder without a matching argument makes the
     * constructor throw.
     */
    public EventRoutingException(String format, Object... args) {
        super(String.format(format, args));
    }
}

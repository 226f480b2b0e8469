/*
 * Runtime exception that carries a numeric service status code and, with the three-argument
 * constructor, a log string. getMessageResId turns that code into a message resource, so callers
 * can pick the error text to show.
 */
package com.peltador.android.ecomm.data.exception;

import com.google.common.base.Optional;
import com.peltador.android.ecomm.ECommResources;

public class NYTECommException extends RuntimeException {

    private final Optional<String> log;
    private final int code;

    public NYTECommException(int code, String message) {
        super(message);
        this.code = code;
        // The two-argument form stores an absent Optional rather than null, so getLog returns a
        // non-null Optional in either case.
        this.log = Optional.absent();
    }

    public NYTECommException(int code, String message, String log) {
        super(message);
        this.code = code;
        this.log = Optional.eb(log);
    }

    public Optional<String> getLog() {
        return log;
    }

    // Maps the service status code to a user-facing message resource
    public int getMessageResId() {
        switch (code) {
            case 103:
                return ECommResources.string.ecomm_account_locked;
            case 105:
                return ECommResources.string.ecomm_throttle_error;
            case 301:
            // Codes 301 and 303 share the session-timeout message.
            case 303:
                return ECommResources.string.ecomm_session_timeout_error;
            case 406:
                return ECommResources.string.ecomm_already_link_error;
            case 407:
                return ECommResources.string.ecomm_no_email_error;
            case 408:
                return ECommResources.string.ecomm_permission_not_correct;
            // Any unlisted code, for example 500, 0 or a negative value, falls back to the general
            // network error resource.
            default:
                return ECommResources.string.ecomm_general_network_error_with_code;
        }
    }

    public int getCode() {
        return code;
    }
}

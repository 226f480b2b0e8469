/*
 * Carries a numeric error code, a message and an optional log from an e-commerce call, and maps
 * the code to an Android string resource for display. The two-argument constructor leaves the log
 * absent. The three-argument one wraps the log with fromNullable, so a null log is absent too.
 */
package com.peltador.android.subauth.data.exception;

import com.google.common.base.Optional;


public class NYTECommException extends RuntimeException {

    private final int code;
    private final Optional<String> log;

    public NYTECommException(int code, String msg) {
        super(msg);
        this.code = code;
        log = Optional.absent();
    }

    public NYTECommException(int code, String msg, String log) {
        super(msg);
        this.code = code;
        this.log = Optional.fromNullable(log);
    }

    public int getCode() {
        return code;
    }

    public int getErrorMessageId() {
        // Codes 301 and 303 share the session-timeout text, and any code not listed falls through
        // to the generic network error resource.
        switch (code) {
            case 406:
                return com.peltador.android.R.string.ecomm_already_link_error;
            case 407:
                return com.peltador.android.R.string.ecomm_no_email_error;
            case 408:
                return com.peltador.android.R.string.ecomm_permission_not_correct;
            case 105:
                return com.peltador.android.R.string.ecomm_throttle_error;
            case 103:
                return com.peltador.android.R.string.ecomm_account_locked;
            case 301:
            case 303:
                return com.peltador.android.R.string.ecomm_session_timeout_error;
        }
        return com.peltador.android.R.string.ecomm_general_network_error_with_code;
    }

    public Optional<String> getLog() {
        return log;
    }
}

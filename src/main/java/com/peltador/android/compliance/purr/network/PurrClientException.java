package com.peltador.android.compliance.purr.network;

/**
 * A failed call to the privacy preferences server, with the failure that caused it.
 */
public class PurrClientException extends Exception {
    public PurrClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

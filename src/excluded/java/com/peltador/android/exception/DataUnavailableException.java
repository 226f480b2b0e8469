/*
 * Checked exception that carries a message and, optionally, a cause and a network Response; the
 * shorter constructors pass null for whichever of these they leave out.
 */
package com.peltador.android.exception;

import com.peltador.android.network.Response;

public class DataUnavailableException extends Exception {
    private final Response response;

    public DataUnavailableException(String message) {
        this(message, null, null);
    }

    public DataUnavailableException(String message, Throwable cause) {
        this(message, cause, null);
    }

    public DataUnavailableException(String message, Throwable cause, Response response) {
        super(message, cause);
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}

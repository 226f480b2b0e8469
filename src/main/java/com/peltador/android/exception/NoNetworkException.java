/*
 * IOException subtype, so IOException handlers also catch it; the no-argument constructor uses a
 * fixed message.
 */
package com.peltador.android.exception;

import java.io.IOException;

public class NoNetworkException extends IOException {

    private static final long serialVersionUID = 1L;

    public NoNetworkException() {
        this("No Network Connection!");
    }

    public NoNetworkException(String msg) {
        super(msg);
    }
}

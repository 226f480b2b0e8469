/*
 * Checked exception that carries an integer code, read back with getCode.
 */
package com.peltador.android.ecomm.exception;

public class LinkException extends Exception {

    private final int code;

    public LinkException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

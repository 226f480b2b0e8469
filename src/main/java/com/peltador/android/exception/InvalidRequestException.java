/*
 * Extends Throwable directly, so catch (Exception e) does not catch it.
 */
package com.peltador.android.exception;

public class InvalidRequestException extends Throwable {
    public InvalidRequestException(String message) {
        super(message);
    }
}

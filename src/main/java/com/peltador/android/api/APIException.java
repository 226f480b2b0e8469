/*
 * Unchecked exception whose message turns each {} into %s and fills it through String.format, so
 * ("id {}", 7) reads "id 7".
 */
package com.peltador.android.api;

public class APIException extends RuntimeException {

    public APIException(String message, Object... args) {
        super(String.format(message.replace("{}", "%s"), args));
    }

    public APIException(Throwable cause, String message, Object... args) {
        super(String.format(message.replace("{}", "%s"), args), cause);
    }

}

/*
 * Unchecked exception for JSON data errors, with an optional detail message.
 */
package com.apollographql.android.impl.util;

public final class JsonDataException extends RuntimeException {
    public JsonDataException() {
    }

    public JsonDataException(String detailMessage) {
        super(detailMessage);
    }

}

/*
 * Checked IOException subtype for JSON encoding errors; a message is required.
 */
package com.apollographql.android.impl.util;

import java.io.IOException;

public final class JsonEncodingException extends IOException {
    public JsonEncodingException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception built from an OkHttp response. For a null response it uses the message
 * "Empty HTTP response" and sets code 0 and an empty message.
 */
package com.apollographql.android.impl.util;

import okhttp3.Response;

public class HttpException extends RuntimeException {
    private final String message;
    private final int code;
    /**
     * Transient, so serialization skips it and a deserialized exception holds null here.
     */
    private final transient Response httpResponse;

    public HttpException(Response httpResponse) {
        super(messageFor(httpResponse));
        this.code = httpResponse != null ? httpResponse.code() : 0;
        this.message = httpResponse != null ? httpResponse.message() : "";
        this.httpResponse = httpResponse;
    }

    private static String messageFor(Response httpResponse) {
        // A response with code 404 and message "Not Found" yields "HTTP 404 Not Found".
        return httpResponse == null ? "Empty HTTP response" : "HTTP " + httpResponse.code() + " " + httpResponse.message();
    }

}

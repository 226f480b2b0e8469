/*
 * Response variant that holds the OkHttp body unread and hands it out as a byte source or a
 * buffered character reader; the byte-array and string accessors throw
 * UnsupportedOperationException instead.
 */
package com.peltador.android.io.network;

import com.peltador.android.io.network.ex.NetworkingException;
import com.squareup.okhttp.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import okio.BufferedSource;

public class LazyResponse extends Response {
    /**
     * Set by populateBody; while it is still null the accessors below throw NullPointerException.
     */
    private ResponseBody responseBody;

    LazyResponse(com.squareup.okhttp.Response okResponse) throws IOException {
        super(okResponse);
    }

    public BufferedSource getBodyAsBufferedSource() {
        try {
            // IOException from the body is rethrown as the unchecked NetworkingException with the
            // URL in the message.
            return responseBody.source();
        } catch (IOException ex) {
            throw new NetworkingException(ex, "failed to read body as {} from {}", BufferedSource.class.getSimpleName(), this.url);
        }
    }

    @Override
    public byte[] getBodyAsByteArray() {
        throw new UnsupportedOperationException("LazyResponse doesn't support this action");
    }

    public Reader getBodyAsCharStream() {
        try {
            return new BufferedReader(this.responseBody.charStream());
        } catch (IOException ex) {
            throw new NetworkingException(ex, "failed to read body as charstream from {}", this.url);
        }
    }

    @Override
    public String getBodyAsString() {
        throw new UnsupportedOperationException("LazyResponse doesn't support this action");
    }

    @Override
    void populateBody(com.squareup.okhttp.Response okResponse) throws IOException {
        this.responseBody = okResponse.body();
    }
}

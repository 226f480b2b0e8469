/*
 * Wraps a response's status code and headers to answer two questions: what the server's clock
 * said, in epoch seconds, and whether the server rejected the request because the request time was
 * skewed.
 */
package com.peltador.android.api.samizdat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Headers;

import okio.BufferedSource;

import retrofit2.Response;

public class SamizdatResponse {
    public static final String RESPONSE_ERROR_HEADER = "NYT-Error";
    public static final String RESPONSE_DATE_HEADER = "date";
    public static final String RESPONSE_ERROR_SKEWED_REASON = "RequestTimeTooSkewed";

    final int statusCode;
    final Headers headers;

    public SamizdatResponse(int statusCode, Headers headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public SamizdatResponse(Response<BufferedSource> response) {
        this(response.code(), response.headers());
    }

    public long getTimestamp() {
        // Uses Locale.US so day and month names parse the same whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

        try {
            // Takes the first Date header only. Dividing milliseconds by 1000 truncates to whole
            // seconds.
            return format.parse(headers.values("Date").get(0)).getTime() / 1000;
        } catch (Exception e) {
            // Any failure, including a missing Date header or text that will not parse, falls back
            // to the device clock in seconds.
            return System.currentTimeMillis() / 1000;
        }
    }

    public boolean isTimeSkewed() {
        // Needs both a 403 status and this exact error header value. A 403 without the header, or
        // with a different value, is not treated as skew.
        return statusCode == 403
                && RESPONSE_ERROR_SKEWED_REASON.equals(headers.get(RESPONSE_ERROR_HEADER));
    }
}

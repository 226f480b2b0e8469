package com.peltador.android.util;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

/**
 * A client of its own, with the given parameters (the callers' timeouts), for single long reads.
 */
public class TimeoutHttpClient extends DefaultHttpClient {

    public TimeoutHttpClient(HttpParams params) {
        super(params);
    }
}
